package app.load;

import android.os.Parcelable;

/**
 * An event with no state; creator kind 21 hands back the shared instance c, so identity is equality.
 */
public final class ParcelObjectTwentyOne extends ImagesEvent {
    public static final ParcelObjectTwentyOne c = new ParcelObjectTwentyOne();
    public static final Parcelable.Creator<ParcelObjectTwentyOne> CREATOR = new ResultCreator(21);
}
