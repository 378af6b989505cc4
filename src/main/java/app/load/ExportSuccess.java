package app.load;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries the exported uri. Equality and hash depend only on it.
 */
public final class ExportSuccess extends ResultBase {
    public static final Parcelable.Creator<ExportSuccess> CREATOR = new ResultCreator(4);
    public final Uri uri;

    public ExportSuccess(Uri uri) {
        K2.h_2.e("uri", uri);
        this.uri = uri;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportSuccess)) {
            return false;
        }
        return K2.h_2.a(this.uri, ((ExportSuccess) other).uri);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(uri=" + this.uri + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        K2.h_2.e("dest", parcel);
        // A single parcelable is written here, matching the single readParcelable in creator kind
        // 4. Adding a field means changing both sides.
        parcel.writeParcelable(this.uri, i);
    }
}
