// Stand-in for Coil's utility holder: the bitmap configs it decodes to and the app's cache directory.
package imageutils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public final class ImageUtils {
    public static final Bitmap.Config[] BITMAP_CONFIGS = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};

    private ImageUtils() {
    }

    public static File cacheDirectory(Context context) {
        File dir = context.getCacheDir();
        dir.mkdirs();
        return dir;
    }
}
