// Stand-in for androidx.core's FileProvider: content URIs for files in the app's cache folder.
package files;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

public class ContentFileProvider extends ContentProvider {
    public static final String AUTHORITY = "com.calmezo.tom.exiferaser.provider";

    public static Uri getUriForFile(Context context, String authority, File file) {
        String root = context.getCacheDir().getPath() + File.separator, path = file.getPath();
        if (!path.startsWith(root)) throw new IllegalArgumentException("Not in the cache folder: " + file);
        // The cache/ prefix is fixed here; FileProvider takes its root names and folders from its
        // XML paths.
        return new Uri.Builder().scheme("content").authority(authority).path("cache/" + path.substring(root.length())).build();
    }

    /** The file a URI of this provider names. */
    private File fileOf(Uri uri) throws FileNotFoundException {
        if (!uri.getPath().startsWith("/cache/")) throw new FileNotFoundException(uri.toString());
        return new File(getContext().getCacheDir(), uri.getPath().substring(7));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileOf(uri);
        } catch (FileNotFoundException e) {
            // Returns null for a URI outside cache/, where FileProvider throws
            // IllegalArgumentException for a path with no configured root.
            return null;
        }
        if (projection == null) projection = new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        MatrixCursor cursor = new MatrixCursor(projection, 1);
        MatrixCursor.RowBuilder row = cursor.newRow();
        for (String column : projection) {
            // Unknown columns stay in the cursor as null, where FileProvider drops every column
            // but display name and size.
            row.add(OpenableColumns.DISPLAY_NAME.equals(column) ? file.getName()
                    : OpenableColumns.SIZE.equals(column) ? (Object) file.length() : null);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        String type = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            return fileOf(uri).delete() ? 1 : 0;
        } catch (FileNotFoundException e) {
            return 0;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
