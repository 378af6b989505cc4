/*
 * Base of the text events. Equality needs both the same class and the same string, and a null
 * string is allowed throughout.
 */
package app.load;

import android.os.Parcel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * An event carrying one String (ParcelTextTwentySeven, ParcelTextTwentyEight); equality and hash follow it.
 */
public abstract class TextEvent extends ImagesEvent {
    public final String text;

    TextEvent(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        // Comparing classes keeps a kind 27 event and a kind 28 event with the same text unequal.
        return other != null && other.getClass() == getClass() && Objects.equals(this.text, ((TextEvent) other).text);
    }

    @Override
    public final int hashCode() {
        // A null text hashes to 0, in line with Objects.equals treating two nulls as equal.
        return Objects.hashCode(this.text);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Read back by the creator kind of the event's type.
        parcel.writeString(this.text);
    }
}
