/*
 * The image-picker request event, parcelled by PickerRequest and read back by creator kind 2 in
 * the same order.
 */
package app.load;

import android.os.Parcelable;

/**
 * Asks the screen to open the image picker for these MIME types, for one image or several.
 */
public final class ImportRequest extends PickerRequest {
    public static final Parcelable.Creator<ImportRequest> CREATOR = new ResultCreator(2);

    public ImportRequest(String[] mimeTypes, boolean multiple) {
        super(mimeTypes, multiple);
    }
}
