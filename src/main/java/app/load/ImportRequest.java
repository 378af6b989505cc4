package app.load;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Asks the screen to open the image picker for these MIME types, for one image or several.
 */
public final class ImportRequest extends ResultBase2 {
    public static final Parcelable.Creator<ImportRequest> CREATOR = new ResultCreator(2);
    public final String[] mimeTypes;
    public final boolean multiple;

    public ImportRequest(String[] mimeTypes, boolean multiple) {
        K2.h_2.e("mimeTypes", mimeTypes);
        this.mimeTypes = mimeTypes;
        this.multiple = multiple;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ImportRequest)) {
            return false;
        }
        ImportRequest request = (ImportRequest) other;
        return Arrays.equals(this.mimeTypes, request.mimeTypes) && this.multiple == request.multiple;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.mimeTypes) * 31 + Boolean.hashCode(this.multiple);
    }

    @Override
    public final String toString() {
        return "ImportRequest(mimeTypes=" + Arrays.toString(this.mimeTypes) + ", multiple=" + this.multiple + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        K2.h_2.e("dest", parcel);
        // The array first, then the flag, as creator kind 2 reads them.
        parcel.writeStringArray(this.mimeTypes);
        parcel.writeInt(this.multiple ? 1 : 0);
    }
}
