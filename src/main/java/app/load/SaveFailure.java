/*
 * Data-free save-failure result, kept as one INSTANCE under MultiResultBase. Its parcel holds one
 * placeholder int, which ResultCreator kind 9 reads and ignores before returning INSTANCE.
 */
package app.load;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class SaveFailure extends MultiResultBase {
    public static final SaveFailure INSTANCE = new SaveFailure();
    /**
     * Kind 9 maps both ResultCreator methods to SaveFailure.
     */
    public static final Parcelable.Creator<SaveFailure> CREATOR = new ResultCreator(9);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Type alone decides equality, so every SaveFailure is equal and shares the constant hash.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveFailure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1739056758;
    }

    @Override
    public final String toString() {
        return "Failure";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Kind 9 consumes exactly one int here.
        parcel.writeInt(1);
    }
}
