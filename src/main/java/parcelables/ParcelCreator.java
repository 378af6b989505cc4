/*
 * Rebuilds parcelled ImageProcessingSummary objects (kind 6) and ImageMetadataSnapshot objects
 * (any other kind). For kind 6, the summary's own fields are read first, then a kind 7 creator
 * reads the snapshot from the same parcel position.
 */
package parcelables;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.calmezo.tom.exiferaser.core.image.ImageProcessingSummary;

import metadata.ImageMetadataSnapshot;

/**
 * One creator for the core types: kind 6 ImageProcessingSummary, kind 7 ImageMetadataSnapshot.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (kind == 6) {
            // The order that ImageProcessingSummary.writeToParcel writes.
            return new ImageProcessingSummary(parcel.readString(), parcel.readString(), parcel.readString(),
                    (Uri) parcel.readParcelable(Uri.class.getClassLoader()), parcel.readInt() != 0,
                    (ImageMetadataSnapshot) new ParcelCreator(7).createFromParcel(parcel));
        }
        // Reads five ints in field order, with any nonzero value meaning true, matching how
        // ImageMetadataSnapshot writes them.
        return new ImageMetadataSnapshot(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int size) {
        // Arrays follow the same kind split as createFromParcel.
        return kind == 6 ? new ImageProcessingSummary[size] : new ImageMetadataSnapshot[size];
    }
}
