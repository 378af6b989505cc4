/*
 * A stateless singleton event; its parcel holds only the inherited placeholder int, which creator
 * kind 23 consumes on reading.
 */
package app.load;

import android.os.Parcelable;

/**
 * An event with no state; creator kind 23 hands back the shared INSTANCE, so identity is equality.
 */
public final class ParcelObjectTwentyThree extends ImagesEvent {
    public static final ParcelObjectTwentyThree INSTANCE = new ParcelObjectTwentyThree();
    public static final Parcelable.Creator<ParcelObjectTwentyThree> CREATOR = new ResultCreator(23);
}
