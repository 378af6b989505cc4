/*
 * Parcelable state of the main screen. writeToParcel writes the count, each item, the flag as an
 * int and then the progress, and the creator must read them in that order.
 */
package app.load

import android.os.Parcel
import android.os.Parcelable
import app.pages.PageItem

/**
 * The main screen's state: the imported images, the auto-delete flag and the erase progress in
 * percent. Parcels as ResultCreator's default kind reads it.
 */
data class ImagesState(
    val images: List<PageItem>,
    val autoDelete: Boolean,
    val progress: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(images.size)
        // Each PageItem goes through Java serialisation, which works because PageItem implements
        // Serializable.
        images.forEach { dest.writeSerializable(it) }
        dest.writeInt(if (autoDelete) 1 else 0)
        dest.writeInt(progress)
    }

    /**
     * In copy, a mask of 5 keeps images and progress and takes only the given autoDelete. A null
     * images list always keeps the receiver's list, whatever the mask.
     */
    companion object {
        /**
         * Android finds this static field by the name CREATOR, which is why it is marked JvmField.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ImagesState> = ResultCreator(29) as Parcelable.Creator<ImagesState>

        /** Kotlin's copy with defaults: bit 1 << i of mask keeps parameter i of the receiver. */
        @JvmStatic
        fun copy(state: ImagesState, images: List<PageItem>?, autoDelete: Boolean, progress: Int, mask: Int): ImagesState =
            state.copy(
                images = if (mask and 1 != 0 || images == null) state.images else images,
                autoDelete = if (mask and 2 != 0) state.autoDelete else autoDelete,
                progress = if (mask and 4 != 0) state.progress else progress
            )
    }
}
