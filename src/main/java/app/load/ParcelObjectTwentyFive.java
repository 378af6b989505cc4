package app.load;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An event with no state; the creator hands back the shared instance c, so identity is equality.
 */
public final class ParcelObjectTwentyFive extends ImagesEvent {
    public static final ParcelObjectTwentyFive c = new ParcelObjectTwentyFive();
    public static final Parcelable.Creator<ParcelObjectTwentyFive> CREATOR = new ResultCreator(25);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ParcelObjectTwentyFive";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        K2.h_2.e("dest", parcel);
        // The placeholder that creator kind 25 reads and drops.
        parcel.writeInt(1);
    }
}
