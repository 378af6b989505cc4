// Stand-in for the HTTP client Coil fetches with: reads the bytes of a Uri through the content resolver.
package client

import android.content.Context
import android.net.Uri
import java.io.FileNotFoundException

class Client {
    fun fetch(context: Context, uri: Uri): ByteArray =
        (context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString()))
            .use { it.readBytes() }
}
