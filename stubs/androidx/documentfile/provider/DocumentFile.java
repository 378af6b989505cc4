// Stand-in for androidx.documentfile.provider.DocumentFile: a single document, asked of its provider.
package androidx.documentfile.provider;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

public final class DocumentFile {
    private final Context context;
    private final Uri uri;

    private DocumentFile(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public static DocumentFile fromSingleUri(Context context, Uri singleUri) {
        return new DocumentFile(context, singleUri);
    }

    /** True when the provider has a row for the document (a bare tree URI asks for the tree's root). */
    public boolean exists() {
        Uri doc = uri;
        // A bare tree URI becomes its root document's URI here; androidx queries the URI as given.
        if (DocumentsContract.isTreeUri(uri) && !uri.getPathSegments().contains("document")) {
            doc = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
        }
        try (Cursor c = context.getContentResolver().query(doc,
                new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            return c != null && c.getCount() > 0;
        } catch (Exception e) {
            return false;
        }
    }
}
