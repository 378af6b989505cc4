/*
 * A stateless singleton event; its parcel holds only the inherited placeholder int, which creator
 * kind 25 consumes on reading.
 */
package app.load;

import android.os.Parcelable;

/**
 * An event with no state; creator kind 25 hands back the shared INSTANCE, so identity is equality.
 */
public final class ParcelObjectTwentyFive extends ImagesEvent {
    public static final ParcelObjectTwentyFive INSTANCE = new ParcelObjectTwentyFive();
    public static final Parcelable.Creator<ParcelObjectTwentyFive> CREATOR = new ResultCreator(25);
}
