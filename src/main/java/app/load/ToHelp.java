/*
 * Data-free help event under ResultBase2, shared as INSTANCE. Its parcel form is one placeholder
 * int that ResultCreator kind 17 discards before returning INSTANCE.
 */
package app.load;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ToHelp extends ResultBase2 {
    public static final ToHelp INSTANCE = new ToHelp();
    /**
     * Kind 17 is the ToHelp branch for reading and array creation.
     */
    public static final Parcelable.Creator<ToHelp> CREATOR = new ResultCreator(17);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Any ToHelp equals any other, since only the type is tested.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToHelp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1387149742;
    }

    @Override
    public final String toString() {
        return "ToHelp";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Kind 17 consumes exactly this single int.
        parcel.writeInt(1);
    }
}
