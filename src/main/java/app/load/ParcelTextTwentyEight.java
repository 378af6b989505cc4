/*
 * Adds only a creator to TextEvent, which writes the string that kind 28 reads back.
 */
package app.load;

import android.os.Parcelable;

/**
 * An event carrying one String, read back by creator kind 28.
 */
public final class ParcelTextTwentyEight extends TextEvent {
    public static final Parcelable.Creator<ParcelTextTwentyEight> CREATOR = new ResultCreator(28);

    public ParcelTextTwentyEight(String text) {
        super(text);
    }
}
