/*
 * An immutable, parcelable record of five flags from one image scan: whether the image was
 * scanned, and whether Exif, GPS, XMP or an ICC profile was found. Equality, hashing and the text
 * form all cover the same five flags. writeToParcel and ParcelCreator kind 7 must agree on the
 * order of those flags.
 */
package metadata;

import android.os.Parcel;
import android.os.Parcelable;

import parcelables.ParcelCreator;

/**
 * What the metadata engine found in one image (also known as app.image.MetadataFlags).
 */
public final class ImageMetadataSnapshot implements Parcelable {
    public static final Parcelable.Creator<ImageMetadataSnapshot> CREATOR = new ParcelCreator(7);
    public final boolean scanned;
    public final boolean hasExif;
    public final boolean hasGps;
    public final boolean hasXmp;
    public final boolean hasIccProfile;

    /**
     * All flags false: nothing was scanned and nothing was found.
     */
    public ImageMetadataSnapshot() {
        this(false, false, false, false, false);
    }

    public ImageMetadataSnapshot(boolean scanned, boolean hasExif, boolean hasGps, boolean hasXmp, boolean hasIccProfile) {
        this.scanned = scanned;
        this.hasExif = hasExif;
        this.hasGps = hasGps;
        this.hasXmp = hasXmp;
        this.hasIccProfile = hasIccProfile;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ImageMetadataSnapshot s && s.scanned == scanned && s.hasExif == hasExif && s.hasGps == hasGps
                && s.hasXmp == hasXmp && s.hasIccProfile == hasIccProfile;
    }

    @Override
    public final int hashCode() {
        // Hashes the flags in the order that equals compares them, so equal snapshots get equal
        // hashes.
        return java.util.Arrays.hashCode(new boolean[] {scanned, hasExif, hasGps, hasXmp, hasIccProfile});
    }

    @Override
    public final String toString() {
        return "ImageMetadataSnapshot(scanned=" + scanned + ", hasExif=" + hasExif + ", hasGps=" + hasGps + ", hasXmp=" + hasXmp + ", hasIccProfile=" + hasIccProfile + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Read back in this order by ParcelCreator kind 7.
        for (boolean flag : new boolean[] {scanned, hasExif, hasGps, hasXmp, hasIccProfile}) {
            // Each flag becomes one int, 1 or 0, and the reader treats any nonzero value as true.
            parcel.writeInt(flag ? 1 : 0);
        }
    }
}
