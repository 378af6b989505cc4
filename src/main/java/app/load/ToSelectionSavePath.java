/*
 * Event carrying a savePath Uri, under ResultBase2; equality, hash and text all derive from that
 * Uri. The parcel holds only the Uri, which ResultCreator kind 18 reads with this class's loader
 * to rebuild the event.
 */
package app.load;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ToSelectionSavePath extends ResultBase2 {
    /**
     * Kind 18 reads one Parcelable and wraps it in ToSelectionSavePath.
     */
    public static final Parcelable.Creator<ToSelectionSavePath> CREATOR = new ResultCreator(18);
    public final Uri savePath;

    public ToSelectionSavePath(Uri savePath) {
        // A null path, including one read back as null from a parcel, is rejected here.
        Intrinsics.checkNotNullParameter(savePath, "savePath");
        this.savePath = savePath;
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
        if (!(other instanceof ToSelectionSavePath)) {
            return false;
        }
        // Two events are equal when their save paths are equal Uris.
        return Intrinsics.areEqual(this.savePath, ((ToSelectionSavePath) other).savePath);
    }

    @Override
    public final int hashCode() {
        return this.savePath.hashCode();
    }

    @Override
    public final String toString() {
        return "ToSelection(savePath=" + this.savePath + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Kind 18 expects exactly one Parcelable, so this must stay the only write.
        parcel.writeParcelable(this.savePath, i);
    }
}
