/*
 * Data-free none result, a single INSTANCE under MultiResultBase. One placeholder int is its
 * parcel form, and ResultCreator kind 14 skips that int and returns INSTANCE rather than a new
 * object.
 */
package app.load;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class NoneResult extends MultiResultBase {
    public static final NoneResult INSTANCE = new NoneResult();
    /**
     * Kind 14 ties NoneResult to its ResultCreator branch.
     */
    public static final Parcelable.Creator<NoneResult> CREATOR = new ResultCreator(14);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Any NoneResult equals INSTANCE because only the type is compared.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoneResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 832245526;
    }

    @Override
    public final String toString() {
        return "None";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Kind 14 discards exactly this single int.
        parcel.writeInt(1);
    }
}
