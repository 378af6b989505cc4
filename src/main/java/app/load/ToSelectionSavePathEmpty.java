/*
 * Data-free event under ResultBase2, the no-Uri counterpart of ToSelectionSavePath, kept as one
 * INSTANCE. Parcelling writes one placeholder int; ResultCreator kind 19 skips it and returns the
 * same INSTANCE.
 */
package app.load;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ToSelectionSavePathEmpty extends ResultBase2 {
    public static final ToSelectionSavePathEmpty INSTANCE = new ToSelectionSavePathEmpty();
    /**
     * Kind 19 ties this class to its ResultCreator branch.
     */
    public static final Parcelable.Creator<ToSelectionSavePathEmpty> CREATOR = new ResultCreator(19);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Equality rests on type alone, so every instance is equal to INSTANCE.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToSelectionSavePathEmpty)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -661264003;
    }

    @Override
    public final String toString() {
        return "ToSelectionSavePath";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Kind 19 discards exactly this one int.
        parcel.writeInt(1);
    }
}
