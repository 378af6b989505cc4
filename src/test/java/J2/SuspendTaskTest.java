/*
 * Checks that a DocumentQuery, written as a Java task, can run as the block of suspendRunCatching
 * from inside runBlocking. A content provider registered under the authority "names" answers every
 * query with the last path segment plus ".jpg", padded with spaces. The test expects the display
 * name to come back trimmed.
 */
package J2;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import app.coroutines.SuspendRunCatchingKt;
import app.documents.DocumentQuery;
import app.documents.PageRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SuspendTaskTest {
    public static final class NameProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_display_name"});
            cursor.addRow(new Object[] {"  " + uri.getLastPathSegment() + ".jpg "});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void javaTaskRunsAsAKotlinSuspendBlock() throws Exception {
        Robolectric.setupContentProvider(NameProvider.class, "names");
        PageRepository repo = new PageRepository(RuntimeEnvironment.getApplication(), Dispatchers.getIO());
        DocumentQuery query = new DocumentQuery(repo, Uri.parse("content://names/photo"), null, 0);
        // suspendRunCatching invokes the task with kotlin's own continuation; the value comes back unboxed.
        Object[] result = (Object[]) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> new Object[] {SuspendRunCatchingKt.suspendRunCatching(EmptyCoroutineContext.INSTANCE, query, c)});
        // The first array element holds the captured value; it is read through x2.f_2's field a
        // and compared as text.
        assertEquals("photo.jpg", ((x2.f_2) result[0]).a.toString());
    }
}
