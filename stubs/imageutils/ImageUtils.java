// Stand-in for Coil's utility holder: its bitmap configs and the app's cache directory.
package imageutils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public final class ImageUtils {
    public static final Bitmap.Config[] BITMAP_CONFIGS = {Bitmap.Config.ARGB_8888};

    public static File cacheDirectory(Context context) {
        File dir = context.getCacheDir();
        dir.mkdirs();
        return dir;
    }
}
