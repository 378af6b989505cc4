/*
 * Result holding a list of items, under MultiResultBase; equality, hash and text come from the
 * list. It parcels as a count followed by each element as a Parcelable, and ResultCreator kind 13
 * reads that count and then that many Parcelables into a new ArrayList.
 */
package app.load;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MultipleUrisSuccess extends MultiResultBase {
    /**
     * Kind 13 rebuilds the list, then wraps it in MultipleUrisSuccess.
     */
    public static final Parcelable.Creator<MultipleUrisSuccess> CREATOR = new ResultCreator(13);
    public final List uris;

    public MultipleUrisSuccess(List uris) {
        Intrinsics.checkNotNullParameter(uris, "uris");
        // The list reference is kept as passed in, so later changes to that list show up in this
        // result.
        this.uris = uris;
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
        if (!(other instanceof MultipleUrisSuccess)) {
            return false;
        }
        // Delegates to List equality, so order and contents must both match.
        return Intrinsics.areEqual(this.uris, ((MultipleUrisSuccess) other).uris);
    }

    @Override
    public final int hashCode() {
        return this.uris.hashCode();
    }

    @Override
    public final String toString() {
        return "Multiple(uris=" + this.uris + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        List list = this.uris;
        // The count comes first so the reader knows how many elements follow; two Uris write 2,
        // then each Uri.
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Every element must be Parcelable, or this cast throws ClassCastException partway
            // through writing.
            parcel.writeParcelable((Parcelable) it.next(), i);
        }
    }
}
