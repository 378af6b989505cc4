/*
 * Adds only a creator to TextEvent, which writes the string that kind 27 reads back.
 */
package app.load;

import android.os.Parcelable;

/**
 * An event carrying one String, read back by creator kind 27.
 */
public final class ParcelTextTwentySeven extends TextEvent {
    public static final Parcelable.Creator<ParcelTextTwentySeven> CREATOR = new ResultCreator(27);

    public ParcelTextTwentySeven(String text) {
        super(text);
    }
}
