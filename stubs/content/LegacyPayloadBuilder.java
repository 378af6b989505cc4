// Stand-in for androidx.core's ContentInfoCompat builder below API 31: builds from its fields.
package content;

import android.content.ClipData;

public final class LegacyPayloadBuilder implements PayloadBuilder {
    public ClipData clip;
    public int source;

    @Override
    public Payload build() {
        // Unlike ContentInfoCompat, source is dropped.
        return new Payload(clip);
    }
}
