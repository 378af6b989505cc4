// Stand-in for androidx.datastore's okio file storage: reads the file, writes it atomically through a temp file.
package app.io

import okio.FileSystem
import okio.Path

/**
 * Unlike OkioStorage, two storages on one file are not refused.
 */
class g_2(private val fileSystem: FileSystem, private val serializer: d_2, producePath: () -> Any?) {
    private val path: Path by lazy { producePath() as Path }

    /** The stored value, or the serializer's default when there is no file yet. */
    fun read(): Any? =
        if (!fileSystem.exists(path)) serializer.defaultValue()
        else fileSystem.read(path) { serializer.readFrom(this) }

    fun write(value: Any?) {
        val dir = checkNotNull(path.parent)
        fileSystem.createDirectories(dir)
        val temp = dir / (path.name + ".tmp")
        fileSystem.write(temp) { serializer.writeTo(value, this) }
        fileSystem.atomicMove(temp, path)
    }
}
