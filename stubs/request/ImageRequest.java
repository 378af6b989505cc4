// Stand-in for Coil's ImageRequest: the data to load, a Uri.
package request;

import android.net.Uri;

public final class ImageRequest {
    public final Uri data;

    public ImageRequest(Uri data) {
        this.data = data;
    }
}
