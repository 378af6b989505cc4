/*
 * A stateless singleton event; its parcel holds only the inherited placeholder int, which creator
 * kind 24 consumes on reading.
 */
package app.load;

import android.os.Parcelable;

/**
 * An event with no state; creator kind 24 hands back the shared INSTANCE, so identity is equality.
 */
public final class ParcelObjectTwentyFour extends ImagesEvent {
    public static final ParcelObjectTwentyFour INSTANCE = new ParcelObjectTwentyFour();
    public static final Parcelable.Creator<ParcelObjectTwentyFour> CREATOR = new ResultCreator(24);
}
