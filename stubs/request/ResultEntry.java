// Stand-in for Coil's ImageResult: the loaded bitmap, or the error that stopped the load.
package request;

import android.graphics.Bitmap;

public final class ResultEntry {
    public final Bitmap bitmap;
    public final Throwable error;

    public ResultEntry(Bitmap bitmap, Throwable error) {
        this.bitmap = bitmap;
        this.error = error;
    }
}
