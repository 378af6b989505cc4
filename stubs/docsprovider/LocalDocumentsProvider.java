// Stand-in for the system's external-storage DocumentsProvider: one root ("primary") over a local folder.
package docsprovider;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsContract.Root;
import android.provider.DocumentsProvider;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Robolectric's resolver queries in the pre-O form, which DocumentsProvider refuses: this hands each call to Docs. */
public final class LocalDocumentsProvider extends ContentProvider {
    private final Docs docs = new Docs();

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        docs.attachInfo(context, info);
        super.attachInfo(context, info);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return docs.query(uri, projection, ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), null);
    }

    @Override
    public String getType(Uri uri) {
        return docs.getType(uri);
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        return docs.call(method, arg, extras);
    }

    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts, CancellationSignal signal) throws FileNotFoundException {
        return docs.openTypedAssetFile(uri, mimeTypeFilter, opts, signal);
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode, CancellationSignal signal) throws FileNotFoundException {
        return docs.openAssetFile(uri, mode, signal);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Insert not supported");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Update not supported");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Delete not supported");
    }

    public static final String AUTHORITY = "com.android.externalstorage.documents";
    private static final String ROOT = "primary";
    private static final String[] ROOT_COLUMNS = {Root.COLUMN_ROOT_ID, Root.COLUMN_DOCUMENT_ID, Root.COLUMN_TITLE, Root.COLUMN_FLAGS};
    private static final String[] DOC_COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_MIME_TYPE, Document.COLUMN_DISPLAY_NAME, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_FLAGS, Document.COLUMN_SIZE};

    /** The folder this provider serves, made on demand. */
    public static File root(Context context) {
        // Serves this folder in the app's data directory, where the system provider serves shared
        // external storage.
        File dir = new File(context.getDataDir(), "storage");
        dir.mkdirs();
        return dir;
    }

    public static String documentId(Context context, File file) {
        String base = root(context).getAbsolutePath();
        String path = file.getAbsolutePath();
        if (!path.startsWith(base)) throw new IllegalArgumentException(path + " is not under " + base);
        return ROOT + ":" + path.substring(base.length()).replaceFirst("^/", "");
    }

    public static Uri treeUri(Context context, File folder) {
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, documentId(context, folder));
    }

    public static Uri documentUri(Context context, File file) {
        return DocumentsContract.buildDocumentUri(AUTHORITY, documentId(context, file));
    }

    private static final class Docs extends DocumentsProvider {
        private File fileOf(String documentId) throws FileNotFoundException {
            if (!documentId.startsWith(ROOT + ":")) throw new FileNotFoundException(documentId);
            File file = new File(root(getContext()), documentId.substring(ROOT.length() + 1));
            if (!file.exists()) throw new FileNotFoundException(documentId);
            return file;
        }

        private void addRow(MatrixCursor cursor, File file) {
            String name = file.getName();
            String mime = Document.MIME_TYPE_DIR;
            // Flags are set whether or not the file is writable and never include rename or move,
            // unlike the system provider, which grants write, delete, rename and move only to
            // writable files.
            int flags = Document.FLAG_SUPPORTS_DELETE;
            if (file.isDirectory()) {
                flags |= Document.FLAG_DIR_SUPPORTS_CREATE;
            } else {
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
                mime = type != null ? type : "application/octet-stream";
                flags |= Document.FLAG_SUPPORTS_WRITE;
            }
            cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, documentId(getContext(), file)).add(Document.COLUMN_MIME_TYPE, mime)
                    .add(Document.COLUMN_DISPLAY_NAME, name).add(Document.COLUMN_LAST_MODIFIED, file.lastModified())
                    .add(Document.COLUMN_FLAGS, flags).add(Document.COLUMN_SIZE, file.length());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor queryRoots(String[] projection) {
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : ROOT_COLUMNS);
            // The row has no available-bytes column, which the system provider's root row fills
            // with the volume's usable space.
            cursor.newRow().add(Root.COLUMN_ROOT_ID, ROOT).add(Root.COLUMN_DOCUMENT_ID, ROOT + ":").add(Root.COLUMN_TITLE, "Local storage")
                    .add(Root.COLUMN_FLAGS, Root.FLAG_SUPPORTS_CREATE | Root.FLAG_SUPPORTS_IS_CHILD | Root.FLAG_LOCAL_ONLY);
            return cursor;
        }

        @Override
        public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOC_COLUMNS);
            addRow(cursor, fileOf(documentId));
            return cursor;
        }

        @Override
        public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) throws FileNotFoundException {
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOC_COLUMNS);
            File[] children = fileOf(parentDocumentId).listFiles();
            if (children != null) {
                java.util.Arrays.sort(children);
                for (File child : children) addRow(cursor, child);
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
            return ParcelFileDescriptor.open(fileOf(documentId), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String createDocument(String parentDocumentId, String mimeType, String displayName) throws FileNotFoundException {
            File parent = fileOf(parentDocumentId);
            // Only numbers a taken name, e.g. photo.jpg becomes photo (1).jpg; the system provider
            // also appends an extension matching the MIME type when the name lacks one, so photo
            // created as image/jpeg becomes photo.jpg there but stays photo here.
            int dot = Document.MIME_TYPE_DIR.equals(mimeType) || displayName.lastIndexOf('.') < 1 ? displayName.length() : displayName.lastIndexOf('.');
            File file = new File(parent, displayName);
            for (int i = 1; file.exists(); i++) {
                file = new File(parent, displayName.substring(0, dot) + " (" + i + ")" + displayName.substring(dot));
            }
            try {
                if (Document.MIME_TYPE_DIR.equals(mimeType) ? !file.mkdir() : !file.createNewFile()) throw new IOException("create failed");
            } catch (IOException e) {
                throw new IllegalStateException("Failed to create " + file, e);
            }
            return documentId(getContext(), file);
        }

        @Override
        public void deleteDocument(String documentId) throws FileNotFoundException {
            if (!kotlin.io.FilesKt.deleteRecursively(fileOf(documentId))) throw new IllegalStateException("Failed to delete " + documentId);
        }

        @Override
        public boolean isChildDocument(String parentDocumentId, String documentId) {
            return documentId.startsWith(parentDocumentId.endsWith(":") ? parentDocumentId : parentDocumentId + "/");
        }

        @Override
        public DocumentsContract.Path findDocumentPath(String parentDocumentId, String childDocumentId) throws FileNotFoundException {
            File file = fileOf(childDocumentId);
            File top = parentDocumentId != null ? fileOf(parentDocumentId) : root(getContext());
            List<String> path = new ArrayList<>();
            for (File f = file; f != null; f = f.getParentFile()) {
                path.add(0, documentId(getContext(), f));
                if (f.equals(top)) break;
                if (f.equals(root(getContext()))) throw new FileNotFoundException(childDocumentId + " is not under " + parentDocumentId);
            }
            return new DocumentsContract.Path(parentDocumentId != null ? null : ROOT, path);
        }
    }
}
