// Stand-in for androidx.activity.result.ActivityResultCallback.
package launchers;

public interface ResultCallback {
    void onResult(Object output);
}
