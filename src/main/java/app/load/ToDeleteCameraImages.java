/*
 * Data-free event for going to camera-image deletion, under ResultBase2 and kept as one INSTANCE.
 * It parcels as a single placeholder int, which ResultCreator kind 16 skips before returning
 * INSTANCE, so the same object comes back.
 */
package app.load;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ToDeleteCameraImages extends ResultBase2 {
    public static final ToDeleteCameraImages INSTANCE = new ToDeleteCameraImages();
    /**
     * Kind 16 maps both ResultCreator methods to ToDeleteCameraImages.
     */
    public static final Parcelable.Creator<ToDeleteCameraImages> CREATOR = new ResultCreator(16);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Equality checks type only, so all instances are equal and share the constant hash.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToDeleteCameraImages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1278212249;
    }

    @Override
    public final String toString() {
        return "ToDeleteCameraImages";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Kind 16 reads and drops exactly one int.
        parcel.writeInt(1);
    }
}
