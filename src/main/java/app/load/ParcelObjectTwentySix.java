/*
 * A stateless singleton event; its parcel holds only the inherited placeholder int, which creator
 * kind 26 consumes.
 */
package app.load;

import android.os.Parcelable;

/**
 * An event with no state; creator kind 26 hands back the shared INSTANCE, so identity is equality.
 */
public final class ParcelObjectTwentySix extends ImagesEvent {
    public static final ParcelObjectTwentySix INSTANCE = new ParcelObjectTwentySix();
    public static final Parcelable.Creator<ParcelObjectTwentySix> CREATOR = new ResultCreator(26);
}
