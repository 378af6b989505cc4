// Stand-in for Coil's ImageRequest.Listener: told when a load starts and when it ends.
package request;

public interface RequestListener {
    void onStart();

    void onFinish();
}
