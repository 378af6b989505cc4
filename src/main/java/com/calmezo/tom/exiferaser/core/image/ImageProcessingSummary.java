/*
 * Immutable Parcelable record of one processed image: its name, extension, MIME type, URI, whether
 * it was saved, and a metadata snapshot. Equality, hashing and toString all use the same six
 * fields, and writeToParcel writes them in declaration order with the snapshot last.
 */
package com.calmezo.tom.exiferaser.core.image;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashCodes;

import kotlin.jvm.internal.Intrinsics;
import metadata.ImageMetadataSnapshot;

import parcelables.ParcelCreator;


public final class ImageProcessingSummary implements Parcelable {
    /**
     * Whatever reads a parcel back must take the fields in the exact order writeToParcel writes
     * them.
     */
    public static final Parcelable.Creator<ImageProcessingSummary> CREATOR = new ParcelCreator(6);
    public final String displayName;

    public final String extension;
    public final ImageMetadataSnapshot imageMetadataSnapshot;

    public final String mimeType;
    public final Uri uri;

    public final boolean isImageSaved;

    public ImageProcessingSummary() {
        // Gives empty strings, Uri.EMPTY, false and a new snapshot, so no field is ever null.
        this("", "", "", Uri.EMPTY, false, new ImageMetadataSnapshot());
    }

    public ImageProcessingSummary(String displayName, String extension, String mimeType, Uri uri, boolean isImageSaved, ImageMetadataSnapshot imageMetadataSnapshot) {
        // Each object argument is checked here and throws on null; only the boolean needs no
        // check.
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(imageMetadataSnapshot, "imageMetadataSnapshot");
        this.displayName = displayName;
        this.extension = extension;
        this.mimeType = mimeType;
        this.uri = uri;
        this.isImageSaved = isImageSaved;
        this.imageMetadataSnapshot = imageMetadataSnapshot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageProcessingSummary)) {
            return false;
        }
        ImageProcessingSummary imageProcessingSummary = (ImageProcessingSummary) other;
        // All six fields must match, so two summaries for the same URI are unequal when only
        // isImageSaved differs.
        return Intrinsics.areEqual(this.displayName, imageProcessingSummary.displayName) && Intrinsics.areEqual(this.extension, imageProcessingSummary.extension) && Intrinsics.areEqual(this.mimeType, imageProcessingSummary.mimeType) && Intrinsics.areEqual(this.uri, imageProcessingSummary.uri) && this.isImageSaved == imageProcessingSummary.isImageSaved && Intrinsics.areEqual(this.imageMetadataSnapshot, imageProcessingSummary.imageMetadataSnapshot);
    }

    @Override
    public final int hashCode() {
        // Folds displayName, extension, mimeType and uri with a multiplier of 31 in that order,
        // then mixes in the boolean through HashCodes.withBoolean and adds the snapshot hash. This
        // covers the same fields as equals, so equal objects hash alike.
        return this.imageMetadataSnapshot.hashCode() + HashCodes.withBoolean((this.uri.hashCode() + ((this.mimeType.hashCode() + ((this.extension.hashCode() + (this.displayName.hashCode() * 31)) * 31)) * 31)) * 31, 31, this.isImageSaved);
    }

    @Override
    public final String toString() {
        return "ImageProcessingSummary(displayName=" + this.displayName + ", extension=" + this.extension + ", mimeType=" + this.mimeType + ", uri=" + this.uri + ", isImageSaved=" + this.isImageSaved + ", imageMetadataSnapshot=" + this.imageMetadataSnapshot + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The message names the parameter "dest" even though the local name is parcel.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.displayName);
        parcel.writeString(this.extension);
        parcel.writeString(this.mimeType);
        parcel.writeParcelable(this.uri, flags);
        // The boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(this.isImageSaved ? 1 : 0);
        // The snapshot writes its own fields straight into this parcel after the flag, not as a
        // nested parcelable with a class name.
        this.imageMetadataSnapshot.writeToParcel(parcel, flags);
    }
}
