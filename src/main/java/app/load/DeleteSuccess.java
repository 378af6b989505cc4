/*
 * Data-free delete-success result shared as INSTANCE under ResultBase. One placeholder int is its
 * whole parcel form, and ResultCreator kind 8 reads that int and hands back INSTANCE, so identity
 * holds across a parcel round trip.
 */
package app.load;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteSuccess extends ResultBase {
    public static final DeleteSuccess INSTANCE = new DeleteSuccess();
    /**
     * Kind 8 ties this class to its case in ResultCreator.
     */
    public static final Parcelable.Creator<DeleteSuccess> CREATOR = new ResultCreator(8);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Equality rests on type alone, so every DeleteSuccess compares equal and shares the constant
     * hash.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteSuccess)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1790805690;
    }

    @Override
    public final String toString() {
        return "Success";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Paired with a single discarded readInt in kind 8; adding writes would shift the reader.
        parcel.writeInt(1);
    }
}
