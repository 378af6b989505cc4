/*
 * An event wrapping a single boolean. It is compared by value, so two events with the same flag
 * are equal and hash alike. It is parcelled as one int that kind 22 turns back into the flag.
 */
package app.load;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * An event carrying one boolean; equality and hash follow it.
 */
public final class ParcelFlagTwentyTwo extends ImagesEvent {
    public static final Parcelable.Creator<ParcelFlagTwentyTwo> CREATOR = new ResultCreator(22);
    public final boolean flag;

    public ParcelFlagTwentyTwo(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof is enough because the class is final.
        return other instanceof ParcelFlagTwentyTwo && this.flag == ((ParcelFlagTwentyTwo) other).flag;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which agrees with equals.
        return Boolean.hashCode(this.flag);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Read back by creator kind 22.
        parcel.writeInt(this.flag ? 1 : 0);
    }
}
