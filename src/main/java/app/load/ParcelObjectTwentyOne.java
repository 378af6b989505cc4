/*
 * A stateless singleton event; its parcel holds only the inherited placeholder int, which creator
 * kind 21 consumes.
 */
package app.load;

import android.os.Parcelable;

/**
 * An event with no state; creator kind 21 hands back the shared INSTANCE, so identity is equality.
 */
public final class ParcelObjectTwentyOne extends ImagesEvent {
    public static final ParcelObjectTwentyOne INSTANCE = new ParcelObjectTwentyOne();
    public static final Parcelable.Creator<ParcelObjectTwentyOne> CREATOR = new ResultCreator(21);
}
