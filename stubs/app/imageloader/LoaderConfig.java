// Stand-in for Coil's ImageLoader.Builder: holds the application context the loader and its caches use.
package app.imageloader;

import android.content.Context;

public final class LoaderConfig {
    public final Context applicationContext;

    public LoaderConfig(Context context) {
        this.applicationContext = context.getApplicationContext();
    }
}
