/*
 * Data-free delete-failure result, kept as one INSTANCE under ResultBase. It parcels as a single
 * placeholder int; ResultCreator kind 7 consumes that int and returns the same INSTANCE instead of
 * building a new object.
 */
package app.load;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteFailure extends ResultBase {
    public static final DeleteFailure INSTANCE = new DeleteFailure();
    /**
     * Kind 7 selects the DeleteFailure branch for both reading and array allocation.
     */
    public static final Parcelable.Creator<DeleteFailure> CREATOR = new ResultCreator(7);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Any DeleteFailure equals any other because equality depends on type alone, consistent with
     * the constant hash.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteFailure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1723566015;
    }

    @Override
    public final String toString() {
        return "Failure";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The reader skips exactly one int, so nothing else may be written here.
        parcel.writeInt(1);
    }
}
