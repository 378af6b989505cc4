// Stand-in for androidx.core's ContentInfoCompat: received content (a clip) and where it came from.
package content;

import android.content.ClipData;

public final class Payload {
    public final ClipData clip;
    public final int source;

    public Payload(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }
}
