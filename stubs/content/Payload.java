// Stand-in for androidx.core's ContentInfoCompat: received content (a clip; its source is not read).
package content;

import android.content.ClipData;

public final class Payload {
    public final ClipData clip;

    public Payload(ClipData clip) {
        this.clip = clip;
    }
}
