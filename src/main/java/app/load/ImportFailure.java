/*
 * Data-free import-failure result, one INSTANCE under ResultBase. Its parcel form is a single
 * placeholder int that ResultCreator kind 0 reads and drops before returning INSTANCE, so
 * unparcelling yields the same object.
 */
package app.load;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ImportFailure extends ResultBase {
    public static final ImportFailure INSTANCE = new ImportFailure();
    /**
     * Kind 0 is the ImportFailure branch in both ResultCreator methods.
     */
    public static final Parcelable.Creator<ImportFailure> CREATOR = new ResultCreator(0);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Any ImportFailure equals any other, since only the type is tested; the constant hash matches
     * that.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportFailure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1566590677;
    }

    @Override
    public final String toString() {
        return "Failure";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Kind 0 discards exactly one int, so the write count must stay at one.
        parcel.writeInt(1);
    }
}
