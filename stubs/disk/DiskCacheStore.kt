// Stand-in for Coil's DiskCache: bytes by key in files under the directory; the oldest go when over maxSize.
package disk

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

class DiskCacheStore(
    @JvmField val fileSystem: FileSystem,
    @JvmField val directory: Path,
    @JvmField val maxSize: Long,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    private fun fileOf(key: String) = directory / key.encodeUtf8().sha256().hex()

    @Synchronized
    fun get(key: String): ByteArray? = fileOf(key).let { if (fileSystem.exists(it)) fileSystem.read(it) { readByteArray() } else null }

    @Synchronized
    fun put(key: String, bytes: ByteArray) {
        val file = fileOf(key)
        val temp = directory / (file.name + ".tmp")
        fileSystem.write(temp) { write(bytes) }
        fileSystem.atomicMove(temp, file)
        var total = 0L
        // Evicts by modification time, so reads never refresh an entry, unlike Coil's LRU journal,
        // which also records reads.
        for (path in fileSystem.list(directory).sortedByDescending { fileSystem.metadata(it).lastModifiedAtMillis }) {
            total += fileSystem.metadata(path).size ?: 0L
            if (total > maxSize) fileSystem.delete(path)
        }
    }
}
