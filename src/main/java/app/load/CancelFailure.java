/*
 * Shared, data-free result for a failed cancel, under MultiResultBase. Parcelling writes one
 * placeholder int, and ResultCreator kind 11 skips that int and returns INSTANCE, so the
 * unparcelled value is the same object.
 */
package app.load;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class CancelFailure extends MultiResultBase {
    public static final CancelFailure INSTANCE = new CancelFailure();
    /**
     * Kind 11 sends createFromParcel and newArray to the CancelFailure branches.
     */
    public static final Parcelable.Creator<CancelFailure> CREATOR = new ResultCreator(11);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Only the type is checked, so even a separately constructed CancelFailure is equal; the fixed
     * hashCode agrees with that.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancelFailure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -498184992;
    }

    @Override
    public final String toString() {
        return "Failure";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // ResultCreator reads and discards exactly one int, so this must stay a single writeInt.
        parcel.writeInt(1);
    }
}
