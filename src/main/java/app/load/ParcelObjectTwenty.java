/*
 * A stateless singleton event; its parcel holds only the inherited placeholder int, which creator
 * kind 20 consumes.
 */
package app.load;

import android.os.Parcelable;

/**
 * An event with no state; creator kind 20 hands back the shared INSTANCE, so identity is equality.
 */
public final class ParcelObjectTwenty extends ImagesEvent {
    public static final ParcelObjectTwenty INSTANCE = new ParcelObjectTwenty();
    public static final Parcelable.Creator<ParcelObjectTwenty> CREATOR = new ResultCreator(20);
}
