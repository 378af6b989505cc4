package app.media

import app.image.ImageFormat
import app.image.ImageFormats

/** The image formats the app erases: ImageFormats.all under the name the Kotlin callers use. */
val supportedFormats: List<ImageFormat>
    get() = ImageFormats.all
