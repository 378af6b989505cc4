package storage

import android.content.ContentResolver
import android.net.Uri

/** A content URI of a document tree or a document, the kinds that carry persistable grants. */
fun isPersistableUri(uri: Uri): Boolean =
    uri.scheme == ContentResolver.SCHEME_CONTENT &&
        uri.pathSegments.let { it.size >= 2 && (it[0] == "tree" || it[0] == "document") }
