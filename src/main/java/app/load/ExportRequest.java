/*
 * The folder-picker request event. PickerRequest writes the array and then the flag, and creator
 * kind 5 must read them back in that order.
 */
package app.load;

import android.os.Parcelable;

/**
 * Asks the screen to open the folder picker; the folder's images of these MIME types are imported.
 */
public final class ExportRequest extends PickerRequest {
    public static final Parcelable.Creator<ExportRequest> CREATOR = new ResultCreator(5);

    public ExportRequest(String[] mimeTypes, boolean multiple) {
        super(mimeTypes, multiple);
    }
}
