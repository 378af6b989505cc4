/*
 * Data-free initialized marker that extends ImagesEvent directly rather than either result base.
 * It is kept as one INSTANCE; parcelling writes a placeholder int, which ResultCreator kind 6
 * skips before returning that same INSTANCE.
 */
package app.load;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class InitializedState extends ImagesEvent {
    public static final InitializedState INSTANCE = new InitializedState();
    /**
     * Kind 6 maps reading and array creation to InitializedState.
     */
    public static final Parcelable.Creator<InitializedState> CREATOR = new ResultCreator(6);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Equality depends on type only, so all InitializedState objects are equal and share the
     * constant hash.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitializedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 491131274;
    }

    @Override
    public final String toString() {
        return "Initialized";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Read back and ignored by one readInt in kind 6.
        parcel.writeInt(1);
    }
}
