// Stand-in for androidx.core's ContentInfoCompat.Builder: makes a Payload.
package content;

public interface PayloadBuilder {
    Payload build();
}
