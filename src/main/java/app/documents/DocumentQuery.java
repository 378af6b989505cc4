/*
 * Runs one of four content-resolver lookups, chosen by kind, and wraps the outcome in x2.f_2.
 * Kinds 0 to 2 read through the PageRepository in arg. Kind 0 yields a document's trimmed,
 * non-empty display name, and kind 1 the last element of its document path. Kind 2 parses the
 * stream into a MetadataEngine and pairs it with an ImageMetadataSnapshot of presence flags. Every
 * other kind casts arg to ContextHolder and lists a tree's children whose MIME type appears in
 * ImageFormats.all. Each failed check throws IllegalStateException instead of returning an empty
 * value.
 */
package app.documents;

import J2.l_2;

import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import app.image.ImageFormat;
import app.image.ImageFormats;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import metadata.ImageMetadataSnapshot;
import metadata.MetadataEngine;

import app.photo.ContextHolder;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DocumentQuery extends D2.i implements l_2 {
    /**
     * Drives both m and r: 0, 1 and 2 require arg to be a PageRepository, and every other value
     * requires a ContextHolder, since each branch casts arg without checking.
     */
    public final int kind;
    public final Object arg;
    /**
     * A single document for kinds 0 to 2; in the default branch it must be a tree URI, because its
     * tree document id is read.
     */
    public final Uri uri;

    /**
     * The caller's kind is stored as given, so it must be 0, 1 or 2 for the PageRepository cast in
     * r to hold.
     */
    public DocumentQuery(app.documents.PageRepository repo, Uri uri, B2.d_2 completion, int kind) {
        super(1, completion);
        this.kind = kind;
        this.arg = repo;
        this.uri = uri;
    }

    /**
     * Fixes kind at 3, which no case label matches, so r takes the default branch.
     */
    public DocumentQuery(Uri uri, ContextHolder ctx, B2.d_2 completion) {
        super(1, completion);
        this.uri = uri;
        this.arg = ctx;
        this.kind = 3;
    }

    @Override
    public final Object m(Object obj) {
        int kind = this.kind;
        B2.d_2 completion = (B2.d_2) obj;
        switch (kind) {
            case 0:
                return new DocumentQuery((app.documents.PageRepository) this.arg, this.uri, completion, 0).r(Unit.INSTANCE);
            case 1:
                return new DocumentQuery((app.documents.PageRepository) this.arg, this.uri, completion, 1).r(Unit.INSTANCE);
            case 2:
                return new DocumentQuery((app.documents.PageRepository) this.arg, this.uri, completion, 2).r(Unit.INSTANCE);
            default:
                return new DocumentQuery(this.uri, (ContextHolder) this.arg, completion).r(Unit.INSTANCE);
        }
    }

    @Override
    public final Object r(Object result) {
        try {
            // Written only by kind 1; it stays null in every other branch.
            String sourceLabel = null;
            // Kept so the default branch can build each child URI against the tree URI.
            Uri treeUri = this.uri;
            Object ctx = this.arg;
            switch (this.kind) {
                case 0:
                    {
                        // Each branch first rethrows a failed resume value before touching the
                        // resolver.
                        ResultKt.throwOnFailure(result);
                        // No projection, selection or sort order is given, so the provider returns
                        // its default columns; only _display_name is read.
                        Cursor cursor = ((app.documents.PageRepository) ctx).context.getContentResolver().query(this.uri, null, null, null, null);
                        if (cursor == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        x2.f_2 displayNameResult;
                        try {
                            // A cursor with no rows fails here instead of yielding a missing name.
                            if (!cursor.moveToFirst()) {
                                throw new IllegalStateException("Check failed.");
                            }
                            CharSequence displayName = StringsKt.trim(cursor.getString(cursor.getColumnIndexOrThrow("_display_name")));
                            Intrinsics.checkNotNull(displayName);
                            // For example, "  photo.jpg " is trimmed to "photo.jpg" and returned,
                            // while a name of only spaces trims to length 0 and fails.
                            if (displayName.length() <= 0) {
                                throw new IllegalStateException("Check failed.");
                            }
                            displayNameResult = new x2.f_2(displayName);
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                CloseableKt.closeFinally(cursor, error);
                            }
                        }
                        // With a null cause, closeFinally just closes the cursor on the success
                        // path.
                        CloseableKt.closeFinally(cursor, null);
                        return displayNameResult;
                    }
                case 1:
                    {
                        ResultKt.throwOnFailure(result);
                        // findDocumentPath and getPath may each yield null; either case, like an
                        // empty list, for which lastOrNull gives null, leaves sourceLabel null.
                        DocumentsContract.Path documentPath = DocumentsContract.findDocumentPath(((app.documents.PageRepository) ctx).context.getContentResolver(), this.uri);
                        if (documentPath != null) {
                            List<String> paths = documentPath.getPath();
                            if (paths != null) {
                                // Takes the final element: for a path list of a, b, c the result
                                // is c.
                                sourceLabel = (String) CollectionsKt.lastOrNull(paths);
                            }
                        }
                        if (sourceLabel != null) {
                            return new x2.f_2(sourceLabel);
                        }
                        // A missing path becomes an exception rather than a null result.
                        throw new IllegalStateException("Required value was null.");
                    }
                case 2:
                    {
                        ResultKt.throwOnFailure(result);
                        InputStream openInputStream = ((app.documents.PageRepository) ctx).context.getContentResolver().openInputStream(this.uri);
                        if (openInputStream == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        MetadataEngine metadata;
                        try {
                            // The stream is closed as soon as the MetadataEngine is built;
                            // everything below reads only the engine's fields and getAttribute.
                            metadata = new MetadataEngine(openInputStream);
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                CloseableKt.closeFinally(openInputStream, error);
                            }
                        }
                        openInputStream.close();
                        // scanned is copied from the engine as is, whatever state construction
                        // left it in.
                        boolean scanned = metadata.scanned;
                        boolean hasExif = false;
                        // Scans all MetadataEngine.tagTables.length tables and stops at the first qualifying
                        // entry.
                        for (int i = 0; i < MetadataEngine.tagTables.length; i++) {
                            // attributes is indexed with the same i as tagTables, so it needs at
                            // least tagTables.length entries or an ArrayIndexOutOfBoundsException
                            // follows.
                            HashMap[] all = metadata.attributes;
                            if (!all[i].isEmpty()) {
                                Iterator iterator = all[i].entrySet().iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        break;
                                    }
                                    Map.Entry entry = (Map.Entry) iterator.next();
                                    // A key missing from structuralTags gives null, which counts
                                    // as non-structural.
                                    Boolean bool = (Boolean) metadata.structuralTags.get(entry.getKey());
                                    // An entry counts only if its value is non-null, it is not
                                    // flagged true in structuralTags, and it is not ImageWidth or ImageLength.
                                    // A file holding only dimensions therefore reports no EXIF.
                                    if (entry.getValue() != null && (bool == null || !bool.booleanValue()) && !((String) entry.getKey()).equals("ImageWidth") && !((String) entry.getKey()).equals("ImageLength")) {
                                        hasExif = true;
                                        break;
                                    }
                                }
                                // The inner break only leaves the entry loop; this second break
                                // ends the table loop once one qualifying entry is found.
                                if (hasExif) {
                                    break;
                                }
                            }
                        }
                        // GPS and ICC presence are taken directly from engine fields, unlike EXIF,
                        // which is computed above.
                        boolean hasGps = metadata.hasGps;
                        // XMP counts as present whenever getAttribute returns a non-null value for "Xmp".
                        boolean hasXmp = metadata.getAttribute("Xmp") != null;
                        boolean hasIccProfile = metadata.hasIccProfile;
                        ImageMetadataSnapshot flags = new ImageMetadataSnapshot(scanned, hasExif, hasGps, hasXmp, hasIccProfile);
                        // The engine itself is returned with the snapshot, so callers can read
                        // further attributes without reopening the URI.
                        return new x2.f_2(new Pair(metadata, flags));
                    }
                default:
                    {
                        ResultKt.throwOnFailure(result);
                        // Lists only the direct children of the tree's root document; there is one
                        // query and no recursion, so nested folders are not descended into.
                        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(this.uri, DocumentsContract.getTreeDocumentId(this.uri));
                        ContextHolder holder = (ContextHolder) ctx;
                        // This branch resolves through the ContextHolder's appContext rather than
                        // a repository, matching the cast of arg above.
                        Cursor cursor2 = holder.appContext.getContentResolver().query(childrenUri, null, null, null, null);
                        if (cursor2 == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        x2.f_2 childrenResult;
                        try {
                            ArrayList documentUris = new ArrayList();
                            while (cursor2.moveToNext()) {
                                // Each child URI is rebuilt under the tree URI from the row's
                                // document_id column.
                                Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, cursor2.getString(cursor2.getColumnIndexOrThrow("document_id")));
                                String mimeType = holder.appContext.getContentResolver().getType(documentUri);
                                // A null type is replaced so the contains check below always runs
                                // on a non-null string.
                                if (mimeType == null) {
                                    mimeType = "";
                                }
                                // The list of supported MIME types is rebuilt from
                                // ImageFormats.all for every row; collectionSizeOrDefault only
                                // presizes it, with 10 when the size is unknown.
                                Iterable formats = ImageFormats.all;
                                ArrayList mimeTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(formats, 10));
                                Iterator it = formats.iterator();
                                while (it.hasNext()) {
                                    mimeTypes.add(((ImageFormat) it.next()).mimeType());
                                }
                                // Exact string match: a child is kept only if its type equals some
                                // format's mimeType; every other child, folders included unless a
                                // format lists their type, is dropped.
                                if (mimeTypes.contains(mimeType)) {
                                    Intrinsics.checkNotNull(documentUri);
                                    documentUris.add(documentUri);
                                }
                            }
                            // A tree with no matching children fails rather than returning an
                            // empty list.
                            if (documentUris.isEmpty()) {
                                throw new IllegalStateException("Check failed.");
                            }
                            childrenResult = new x2.f_2(documentUris);
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                CloseableKt.closeFinally(cursor2, error);
                            }
                        }
                        // Closed only after the result is built, so the cursor stays open during
                        // every getType call.
                        cursor2.close();
                        return childrenResult;
                    }
            }
        } catch (Throwable error) {
            // The catch-all with rethrow lets r call openInputStream, which declares
            // FileNotFoundException, without a throws clause; errors pass out unchanged.
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased T compiles to no check, so the given Throwable is thrown
        // untouched and the method never returns.
        throw (T) thrown;
    }
}
