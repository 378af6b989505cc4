package app.load;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An event carrying one String; equality and hash follow it.
 */
public final class ParcelTextTwentyEight extends ImagesEvent {
    public static final Parcelable.Creator<ParcelTextTwentyEight> CREATOR = new ResultCreator(28);
    public final String text;

    public ParcelTextTwentyEight(String text) {
        this.text = text;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ParcelTextTwentyEight && java.util.Objects.equals(this.text, ((ParcelTextTwentyEight) other).text);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(this.text);
    }

    @Override
    public final String toString() {
        return "ParcelTextTwentyEight(text=" + this.text + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        K2.h_2.e("dest", parcel);
        // Read back by creator kind 28.
        parcel.writeString(this.text);
    }
}
