package app.load;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An event carrying one String; equality and hash follow it.
 */
public final class ParcelTextTwentySeven extends ImagesEvent {
    public static final Parcelable.Creator<ParcelTextTwentySeven> CREATOR = new ResultCreator(27);
    public final String text;

    public ParcelTextTwentySeven(String text) {
        this.text = text;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ParcelTextTwentySeven && java.util.Objects.equals(this.text, ((ParcelTextTwentySeven) other).text);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(this.text);
    }

    @Override
    public final String toString() {
        return "ParcelTextTwentySeven(text=" + this.text + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        K2.h_2.e("dest", parcel);
        // Read back by creator kind 27.
        parcel.writeString(this.text);
    }
}
