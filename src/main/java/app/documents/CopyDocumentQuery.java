/*
 * Copies the bytes behind one content URI to another through the repository's content resolver,
 * then optionally deletes the source. m builds a fresh instance with the same fields and a new
 * completion, then runs its r once with Unit. r opens the input, then the output, and hands both
 * to MetadataEngine.writeWithoutMetadata with the overwrite flag. It closes both streams, and only
 * then considers deleting the source. Failures leave r unchanged through rethrow.
 */
package app.documents;

import J2.l_2;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import metadata.MetadataEngine;

public final class CopyDocumentQuery extends D2.i implements l_2 {

    public final PageRepository context;
    public final Uri sourceUri;
    public final boolean deleteSource;
    public final Uri targetUri;
    public final MetadataEngine writer;
    public final boolean overwrite;

    /**
     * Arguments arrive as source, target, writer, then the delete flag before the overwrite flag;
     * both flags are boolean, so swapping them at a call site still compiles.
     */
    public CopyDocumentQuery(B2.d_2 completion, app.documents.PageRepository repo, Uri src, Uri dst, MetadataEngine writer, boolean deleteSrc, boolean overwrite) {
        super(1, completion);
        this.context = repo;
        this.sourceUri = src;
        this.deleteSource = deleteSrc;
        this.targetUri = dst;
        this.writer = writer;
        this.overwrite = overwrite;
    }

    @Override
    public final Object m(Object obj) {
        // The new query is bound to the passed completion, so this instance's own state is never
        // reused across runs.
        B2.d_2 completion = (B2.d_2) obj;
        app.documents.PageRepository repo = this.context;
        Uri src = this.sourceUri;
        boolean deleteSrc = this.deleteSource;
        MetadataEngine writer = this.writer;
        return new CopyDocumentQuery(completion, repo, src, this.targetUri, writer, deleteSrc, this.overwrite).r(Unit.INSTANCE);
    }

    @Override
    public final Object r(Object result) {
        try {
            // A failed resume value is rethrown before any stream is opened.
            ResultKt.throwOnFailure(result);
            app.documents.PageRepository repo = this.context;
            Context ctx = repo.context;
            InputStream input = repo.context.getContentResolver().openInputStream(this.sourceUri);
            // A null stream from the resolver becomes IllegalStateException and leaves through
            // rethrow, with no copy and no deletion.
            if (input == null) {
                throw new IllegalStateException("Required value was null.");
            }
            try {
                OutputStream output = ctx.getContentResolver().openOutputStream(this.targetUri);
                if (output == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                try {
                    // The copy itself is done by writer.writeWithoutMetadata; overwrite is passed through unchanged.
                    this.writer.writeWithoutMetadata(input, output, this.overwrite);
                } catch (Throwable error) {
                    // If writing fails, closeFinally closes the output and attaches any close
                    // failure as suppressed before the write error propagates; the outer handler
                    // then closes the input the same way.
                    try {
                        throw error;
                    } finally {
                        CloseableKt.closeFinally(output, error);
                    }
                }
                // Reached only after a successful write; if closing fails here, the outer catch
                // still closes the input.
                output.close();
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(input, error);
                }
            }
            input.close();
            // Deletion is tried only after both streams closed without error, so a failed copy
            // never removes the source; a URI that is not a document URI is never deleted and
            // triggers no call to z1.e_2.k.
            if (this.deleteSource && DocumentsContract.isDocumentUri(ctx, this.sourceUri)) {
                boolean deleted = false;
                try {
                    deleted = DocumentsContract.deleteDocument(ctx.getContentResolver(), this.sourceUri);
                } catch (Exception ignored) {}
                if (!deleted) {
                    Object[] args = {this.sourceUri};
                    z1.e_2.k(args);
                }
            }
            // Success is reported even when the source could not be deleted.
            return new x2.f_2(Unit.INSTANCE);
        } catch (Throwable error) {
            // The catch-all with rethrow lets r call openInputStream and openOutputStream, which
            // declare FileNotFoundException, without a throws clause; the exception leaves
            // unchanged.
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original Throwable is thrown as
        // is; the RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
