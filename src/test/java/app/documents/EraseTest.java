/*
 * Builds small JPEG, PNG and WebP files carrying EXIF with orientation and GPS, XMP, an ICC
 * profile and a text comment, then checks the metadata pipeline on them. Files written into a
 * LocalDocumentsProvider folder are read back through PageRepository.readPage for their metadata
 * flags. MetadataEngine strips or parses bytes directly, and loadPageBatch is collected as a flow
 * to check naming, progress and cleanup. Suspend calls go through runBlocking, and their
 * kotlin.Result values are opened by ok.
 */
package app.documents;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.*;
import android.net.Uri;
import app.pages.PageItem;
import app.photo.ContextHolder;
import com.calmezo.tom.exiferaser.core.image.ImageProcessingSummary;
import docsprovider.LocalDocumentsProvider;
import java.io.*;
import java.nio.*;
import java.nio.file.Files;
import java.util.*;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import metadata.ImageMetadataSnapshot;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import metadata.MetadataEngine;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraseTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    final PageRepository repo = new PageRepository(ctx, Dispatchers.getIO());
    final File dir = new File(LocalDocumentsProvider.root(ctx), "Pictures");
    final Uri tree = LocalDocumentsProvider.treeUri(ctx, dir);
    { dir.mkdirs(); }
    /**
     * A minimal XMP packet and ICC payload, spliced into the generated images.
     */
    static final byte[] XMP = "<x:xmpmeta xmlns:x='adobe:ns:meta/'/>".getBytes(), ICC = "ICC_PROFILE\0\1\1fake".getBytes();

    static Object run(Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> f) throws Exception {
        return BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, f);
    }

    /** A kotlin.Result's value (opened from x2.f_2 when it came through a continuation), or its exception thrown. */
    static Object ok(Object result) throws Exception {
        // kotlin.Result is an inline class, so its unboxing method has a mangled name and can only
        // be reached here by reflection.
        Object raw = kotlin.Result.class.getMethod("unbox-impl").invoke(result instanceof x2.f_2 f ? f.a : result);
        // A failure Result throws its exception at this point, which is how the failure tests
        // detect it.
        kotlin.ResultKt.throwOnFailure(raw);
        return raw;
    }

    static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (byte[] p : parts) o.writeBytes(p);
        return o.toByteArray();
    }

    static byte[] image(Bitmap.CompressFormat format) {
        // An 8 by 6 red bitmap; the strip test checks that these dimensions survive.
        Bitmap b = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        b.compress(format, 90, o);
        return o.toByteArray();
    }

    /** IFD0: Orientation 6 and a GPS pointer; GPS IFD: GPSLatitudeRef "N". */
    static byte[] tiff() {
        return ByteBuffer.allocate(56).put("MM\0*".getBytes()).putInt(8).putShort((short) 2).putInt(0x1120003).putInt(1)
                .putInt(0x60000).putInt(0x88250004).putInt(1).putInt(38).putInt(0).putShort((short) 1).putInt(0x10002).putInt(2)
                .put("N\0\0\0".getBytes()).putInt(0).array();
    }

    static byte[] seg(int marker, String id, byte[] body) {
        // The JPEG length field counts its own two bytes plus the payload but not the marker:
        // seg(0xFE, "hi", empty) gives n = 4 and the bytes FF FE 00 04 'h' 'i'.
        int n = id.length() + body.length + 2;
        return cat(new byte[] {-1, (byte) marker, (byte) (n >> 8), (byte) n}, id.getBytes(), body);
    }

    static byte[] jpeg() {
        byte[] j = image(Bitmap.CompressFormat.JPEG);
        // The segments go right after the first two bytes, the start-of-image marker, in the order
        // Exif, XMP, ICC, comment; the "hi" comment is what the strip test searches for.
        return cat(Arrays.copyOf(j, 2), seg(0xE1, "Exif\0\0", tiff()), seg(0xE1, "http://ns.adobe.com/xap/1.0/\0", XMP),
                seg(0xE2, "", ICC), seg(0xFE, "hi", new byte[0]), Arrays.copyOfRange(j, 2, j.length));
    }

    static byte[] chunk(String type, byte[] data, boolean riff) {
        // Thirteen spare bytes cover either header plus the RIFF pad byte, and a new buffer starts
        // zeroed.
        ByteBuffer b = ByteBuffer.allocate(data.length + 13).order(riff ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
        if (riff) b.put(type.getBytes()).putInt(data.length).put(data);
        else b.putInt(data.length).put(type.getBytes()).put(data); // the CRC is not checked
        // RIFF chunks are 8 header bytes plus data padded to an even length; PNG chunks are 12
        // bytes plus data, with a zero CRC. Five data bytes give 14 and 17 bytes.
        return Arrays.copyOf(b.array(), riff ? 8 + data.length + (data.length & 1) : 12 + data.length);
    }

    static byte[] png() {
        byte[] p = image(Bitmap.CompressFormat.PNG);
        // The first 33 bytes are the PNG signature and the IHDR chunk, so the metadata chunks come
        // straight after IHDR.
        return cat(Arrays.copyOf(p, 33), chunk("eXIf", tiff(), false), chunk("iTXt", cat("XML:com.adobe.xmp\0\0\0\0\0".getBytes(), XMP), false),
                chunk("iCCP", "icc\0\0x".getBytes(), false), chunk("tEXt", "Comment\0hi".getBytes(), false), Arrays.copyOfRange(p, 33, p.length));
    }

    static byte[] webp() {
        byte[] w = image(Bitmap.CompressFormat.WEBP); // VP8X (flags at 20), ICCP, VP8
        // Sets the two VP8X flags that declare the EXIF and XMP chunks appended below.
        w[20] |= 0x0C;
        // Drops the old RIFF tag and size so the body starts at "WEBP"; the RIFF size written next
        // is then the body length.
        byte[] body = cat(Arrays.copyOfRange(w, 8, w.length), chunk("EXIF", tiff(), true), chunk("XMP ", XMP, true));
        return cat("RIFF".getBytes(), ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(body.length).array(), body);
    }

    static byte[] strip(byte[] in, boolean keepOrientation) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        // The engine gets two separate streams over the same bytes, one to build it and one for
        // writeWithoutMetadata.
        new MetadataEngine(new ByteArrayInputStream(in)).writeWithoutMetadata(new ByteArrayInputStream(in), o, keepOrientation);
        return o.toByteArray();
    }

    ImageMetadataSnapshot flags(String name, byte[] data) throws Exception {
        File f = new File(dir, name);
        Files.write(f.toPath(), data);
        Uri uri = LocalDocumentsProvider.documentUri(ctx, f);
        // The page read yields a Pair whose second element is the metadata snapshot.
        return (ImageMetadataSnapshot) ((kotlin.Pair) ok(run((s, c) -> PageRepository.readPage(repo, uri, B2.d_2.of(c))))).getSecond();
    }

    @Test
    public void readsFlagsOfFullAndCleanJpeg() throws Exception {
        assertEquals(new ImageMetadataSnapshot(true, true, true, true, true), flags("full.jpg", jpeg()));
        // An image compressed straight from a bitmap and then stripped should report only the
        // first flag.
        assertEquals(new ImageMetadataSnapshot(true, false, false, false, false), flags("clean.jpg", strip(image(Bitmap.CompressFormat.JPEG), false)));
    }

    @Test
    public void stripsJpegPngWebpKeepingPixels() throws Exception {
        for (byte[] in : List.of(jpeg(), png(), webp())) {
            byte[] out = strip(in, false);
            Bitmap b = BitmapFactory.decodeByteArray(out, 0, out.length);
            assertEquals(List.of(8, 6), List.of(b.getWidth(), b.getHeight()));
            MetadataEngine again = new MetadataEngine(new ByteArrayInputStream(out));
            // Re-parsing the output must succeed and find every attribute map empty.
            assertTrue(again.scanned && Arrays.stream(again.attributes).allMatch(Map::isEmpty));
            // Decoding as ISO-8859-1 maps each byte to one char, so the search for "hi" is
            // byte-exact.
            assertFalse(again.hasIccProfile || again.hasGps || again.getAttribute("Xmp") != null || new String(out, "ISO-8859-1").contains("hi"));
        }
    }

    @Test
    public void keepsOnlyOrientationWhenAsked() throws Exception {
        for (byte[] in : List.of(jpeg(), png(), webp())) {
            byte[] out = strip(in, true);
            MetadataEngine again = new MetadataEngine(new ByteArrayInputStream(out));
            assertEquals(Map.of("Orientation", 6L), again.attributes[0]);
            assertFalse(again.hasIccProfile || again.hasGps || again.getAttribute("Xmp") != null);
            assertNotNull(BitmapFactory.decodeByteArray(out, 0, out.length));
        }
        assertEquals(0x08, strip(webp(), true)[20]); // VP8X flags: Exif only
    }

    @SuppressWarnings("unchecked")
    List<Object> batch(boolean keepOriginal, String... names) throws Exception {
        List<PageItem> items = new ArrayList<>();
        for (String n : names) {
            File f = new File(dir, n);
            // Names starting with "bad" get bytes that are not an image, to drive the failure
            // path.
            Files.write(f.toPath(), n.startsWith("bad") ? "not an image".getBytes() : jpeg());
            items.add(new PageItem(LocalDocumentsProvider.documentUri(ctx, f).toString(), false));
        }
        // Collects the whole flow, the progress pairs and the final completion marker, into one
        // list.
        return (List<Object>) run((s, c) -> kotlinx.coroutines.flow.FlowKt.toList(
                PageBatchLoaderKt.loadPageBatch(repo, items, tree, "_clean", keepOriginal, false, false), new ArrayList<>(), c));
    }

    @Test
    public void erasesOneImageIntoFolderWithSuffix() throws Exception {
        ImageProcessingSummary s = (ImageProcessingSummary) ok(((Pair<?, ?>) batch(true, "cat.jpg").get(0)).getSecond());
        assertEquals("cat_clean.jpg", s.displayName);
        // keepOriginal is true here, so the source file must survive next to the cleaned copy.
        assertTrue(new File(dir, "cat.jpg").exists());
        MetadataEngine parsed = new MetadataEngine(new FileInputStream(new File(dir, "cat_clean.jpg")));
        // The copy must carry no ICC profile, GPS, XMP or orientation.
        assertFalse(parsed.hasIccProfile || parsed.hasGps || parsed.getAttribute("Xmp") != null || parsed.attributes[0].containsKey("Orientation"));
    }

    @Test
    public void batchOfThreeReportsProgressThenCompletes() throws Exception {
        List<Object> out = batch(false, "a.jpg", "b.jpg", "c.jpg");
        // Three items give 33, 66 and 100, so a fractional percent such as 66.7 is truncated
        // rather than rounded; the completion marker comes last.
        assertEquals(List.of(33, 66, 100, app.state.BatchCompleted.INSTANCE),
                out.stream().map(o -> o instanceof Pair<?, ?> p ? p.getFirst() : o).toList());
        // With keepOriginal false, only the cleaned copies remain in the folder.
        assertEquals(Set.of("a_clean.jpg", "b_clean.jpg", "c_clean.jpg"), Set.of(dir.list()));
    }

    @Test
    public void failedCopyLeavesNoTarget() throws Exception {
        Object result = ((Pair<?, ?>) batch(true, "bad.jpg").get(0)).getSecond();
        assertThrows(Exception.class, () -> ok(result));
        // The folder still holds only the source, so a failed copy leaves no partial target
        // behind.
        assertArrayEquals(new String[] {"bad.jpg"}, dir.list());
    }

    @Test
    public void folderWithoutImagesFails() throws Exception {
        Files.write(new File(dir, "notes.txt").toPath(), "x".getBytes());
        // The folder's only file is text, so the query over the tree throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new DocumentQuery(tree, new ContextHolder(ctx, Dispatchers.getIO()), null).m(null));
    }
}
