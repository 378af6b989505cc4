/*
 * Successful import result holding the imported Uri, under ResultBase; its equality, hash and text
 * all come from that Uri. It parcels as just the Uri, and ResultCreator kind 1 reads it with this
 * class's loader, then passes it to the constructor.
 */
package app.load;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ImportSuccess extends ResultBase {
    /**
     * Kind 1 reads one Parcelable and wraps it in ImportSuccess.
     */
    public static final Parcelable.Creator<ImportSuccess> CREATOR = new ResultCreator(1);
    public final Uri uri;

    public ImportSuccess(Uri uri) {
        // A null Uri, including one read back from a parcel, fails here.
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Equal exactly when the wrapped Uris are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportSuccess)) {
            return false;
        }
        return Intrinsics.areEqual(this.uri, ((ImportSuccess) other).uri);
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
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Kind 1 reads a single Parcelable, so this is the whole parcel layout.
        parcel.writeParcelable(this.uri, i);
    }
}
