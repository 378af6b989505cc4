/*
 * Shared base of the picker requests. It compares MIME arrays by their contents rather than by
 * reference, so two requests built from separate arrays are equal. Its parcel holds the array
 * first and then the flag as an int.
 */
package app.load;

import android.os.Parcel;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks the screen for a picker of these MIME types (ImportRequest, ExportRequest); parcelled as the array,
 * then the flag, as their creator kinds read them.
 */
public abstract class PickerRequest extends ResultBase2 {
    public final String[] mimeTypes;
    public final boolean multiple;

    PickerRequest(String[] mimeTypes, boolean multiple) {
        // A null array is rejected here, so equals and writeToParcel never see one.
        Intrinsics.checkNotNullParameter(mimeTypes, "mimeTypes");
        this.mimeTypes = mimeTypes;
        this.multiple = multiple;
    }

    @Override
    public final boolean equals(Object other) {
        // Comparing classes keeps an ImportRequest from ever equalling an ExportRequest with the
        // same fields.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        PickerRequest request = (PickerRequest) other;
        return Arrays.equals(this.mimeTypes, request.mimeTypes) && this.multiple == request.multiple;
    }

    @Override
    public final int hashCode() {
        // The hash is the array's content hash times 31, plus 1231 for multiple or 1237 for
        // single.
        return Arrays.hashCode(this.mimeTypes) * 31 + Boolean.hashCode(this.multiple);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // writeStringArray writes the length followed by each string.
        parcel.writeStringArray(this.mimeTypes);
        parcel.writeInt(this.multiple ? 1 : 0);
    }
}
