// Stand-in for Coil's DiskCache.Builder: sizes the cache from the free space and the percent, clamped to min..max.
package disk

import android.os.StatFs
import kotlinx.coroutines.CoroutineDispatcher
import okio.FileSystem
import okio.Path

class DiskCacheBuilder {
    @JvmField var fileSystem: FileSystem? = null
    @JvmField var directory: Path? = null
    @JvmField var maxSizePercent = 0.0
    @JvmField var minSize = 0L
    @JvmField var maxSize = 0L
    @JvmField var dispatcher: CoroutineDispatcher? = null

    fun build(): DiskCacheStore {
        val dir = directory!!
        val fs = fileSystem!!
        fs.createDirectories(dir)
        // Uses free bytes; Coil takes the percent of the volume's total size.
        val size = (maxSizePercent * StatFs(dir.toFile().absolutePath).availableBytes).toLong()
        return DiskCacheStore(fs, dir, size.coerceIn(minSize, maxSize), dispatcher!!)
    }
}
