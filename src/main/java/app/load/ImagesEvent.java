/*
 * Base of the screen's parcelable events. Events with state override writeToParcel, while
 * stateless singletons inherit the single placeholder write. Creators must read exactly what the
 * matching write produced.
 */
package app.load;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parent of every side effect that ImagesViewModel posts; each event parcels through ResultCreator. An
 * event with no state writes the placeholder int that its creator kind reads and drops.
 */
public abstract class ImagesEvent implements Parcelable {
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // This write must stay in step with the single int that a stateless kind's creator reads.
        parcel.writeInt(1);
    }
}
