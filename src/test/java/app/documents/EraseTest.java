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
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import metadata.ImageMetadataSnapshot;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import w2.d_2;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraseTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    final PageRepository repo = new PageRepository(ctx, Dispatchers.getIO());
    final File dir = new File(LocalDocumentsProvider.root(ctx), "Pictures");
    final Uri tree = (dir.mkdirs() || true) ? LocalDocumentsProvider.treeUri(ctx, dir) : null;

    static Object run(Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> f) throws Exception {
        return BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, f);
    }

    /** The value of a kotlin.Result (boxed in an x2.f_2 when it came through a continuation), or its exception thrown. */
    static Object ok(Object result) throws Exception {
        Object raw = kotlin.Result.class.getMethod("unbox-impl").invoke(result instanceof x2.f_2 f ? f.a : result);
        kotlin.ResultKt.throwOnFailure(raw);
        return raw;
    }

    static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (byte[] p : parts) o.writeBytes(p);
        return o.toByteArray();
    }

    static byte[] image(Bitmap.CompressFormat format) {
        Bitmap b = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        b.compress(format, 90, o);
        return o.toByteArray();
    }

    /** Exif: IFD0 with Orientation 6 and a GPS pointer; GPS IFD with GPSLatitudeRef "N". */
    static byte[] tiff() {
        return ByteBuffer.allocate(56).put("MM\0*".getBytes()).putInt(8).putShort((short) 2)
                .putShort((short) 0x112).putShort((short) 3).putInt(1).putShort((short) 6).putShort((short) 0)
                .putShort((short) 0x8825).putShort((short) 4).putInt(1).putInt(38).putInt(0)
                .putShort((short) 1).putShort((short) 1).putShort((short) 2).putInt(2).put("N\0\0\0".getBytes()).putInt(0).array();
    }

    static final byte[] XMP = "<x:xmpmeta xmlns:x='adobe:ns:meta/'/>".getBytes(), ICC = "ICC_PROFILE\0\1\1fakeprofile".getBytes();

    static byte[] jpeg() {
        byte[] j = image(Bitmap.CompressFormat.JPEG), exif = cat("Exif\0\0".getBytes(), tiff()), xmp = cat("http://ns.adobe.com/xap/1.0/\0".getBytes(), XMP);
        return cat(Arrays.copyOf(j, 2), seg(0xE1, exif), seg(0xE1, xmp), seg(0xE2, ICC), seg(0xFE, "hi".getBytes()), Arrays.copyOfRange(j, 2, j.length));
    }

    static byte[] seg(int marker, byte[] body) {
        return cat(new byte[] {(byte) 0xFF, (byte) marker, (byte) ((body.length + 2) >> 8), (byte) (body.length + 2)}, body);
    }

    static byte[] chunk(String type, byte[] data, boolean le) {
        ByteBuffer b = ByteBuffer.allocate(data.length + 13).order(le ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
        if (le) b.put(type.getBytes()).putInt(data.length).put(data);
        else b.putInt(data.length).put(type.getBytes()).put(data).putInt(0);
        return Arrays.copyOf(b.array(), le ? 8 + data.length + (data.length & 1) : 12 + data.length);
    }

    static byte[] png() {
        byte[] p = image(Bitmap.CompressFormat.PNG);
        return cat(Arrays.copyOf(p, 33), chunk("eXIf", tiff(), false), chunk("iTXt", cat("XML:com.adobe.xmp\0\0\0\0\0".getBytes(), XMP), false),
                chunk("iCCP", "icc\0\0xx".getBytes(), false), chunk("tEXt", "Comment\0hi".getBytes(), false), Arrays.copyOfRange(p, 33, p.length));
    }

    static byte[] webp() {
        byte[] w = image(Bitmap.CompressFormat.WEBP), vp8x = {0x2C, 0, 0, 0, 7, 0, 0, 5, 0, 0};
        byte[] body = cat("WEBP".getBytes(), chunk("VP8X", vp8x, true), chunk("ICCP", ICC, true), Arrays.copyOfRange(w, 12, w.length),
                chunk("EXIF", tiff(), true), chunk("XMP ", XMP, true));
        return cat("RIFF".getBytes(), ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(body.length).array(), body);
    }

    static byte[] strip(byte[] in, boolean keepOrientation) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        new d_2(new ByteArrayInputStream(in)).w(new ByteArrayInputStream(in), o, keepOrientation);
        return o.toByteArray();
    }

    ImageMetadataSnapshot flags(String name, byte[] data) throws Exception {
        File f = new File(dir, name);
        Files.write(f.toPath(), data);
        Uri uri = LocalDocumentsProvider.documentUri(ctx, f);
        return (ImageMetadataSnapshot) ((x2.d_2) ok(run((s, c) -> PageRepository.readPage(repo, uri, B2.d_2.of(c))))).b;
    }

    @Test
    public void readsFlagsOfFullAndCleanJpeg() throws Exception {
        assertEquals(new ImageMetadataSnapshot(true, true, true, true, true), flags("full.jpg", jpeg()));
        assertEquals(new ImageMetadataSnapshot(true, false, false, false, false), flags("clean.jpg", image(Bitmap.CompressFormat.JPEG)));
    }

    @Test
    public void stripsJpegPngWebpKeepingPixels() throws Exception {
        for (byte[] in : List.of(jpeg(), png(), webp())) {
            byte[] out = strip(in, false);
            Bitmap b = BitmapFactory.decodeByteArray(out, 0, out.length);
            assertEquals(8, b.getWidth());
            assertEquals(6, b.getHeight());
            d_2 again = new d_2(new ByteArrayInputStream(out));
            assertTrue(again.i);
            assertFalse(again.h || again.j || again.e("Xmp") != null || again.e("Orientation") != null);
            assertFalse(new String(out, "ISO-8859-1").contains("hi"));
        }
    }

    @Test
    public void keepsOnlyOrientationWhenAsked() throws Exception {
        for (byte[] in : List.of(jpeg(), png(), webp())) {
            byte[] out = strip(in, true);
            d_2 again = new d_2(new ByteArrayInputStream(out));
            assertEquals(6L, again.e("Orientation"));
            assertFalse(again.h || again.j || again.e("Xmp") != null);
            assertNotNull(BitmapFactory.decodeByteArray(out, 0, out.length));
        }
        assertEquals(0x08, strip(webp(), true)[20]); // VP8X flags: Exif only
    }

    @SuppressWarnings("unchecked")
    List<Object> batch(boolean keepOriginal, String... names) throws Exception {
        List<PageItem> items = new ArrayList<>();
        for (String n : names) {
            File f = new File(dir, n);
            Files.write(f.toPath(), n.startsWith("bad") ? "not an image".getBytes() : jpeg());
            items.add(new PageItem(LocalDocumentsProvider.documentUri(ctx, f).toString(), false));
        }
        return (List<Object>) run((s, c) -> kotlinx.coroutines.flow.FlowKt.toList(
                PageBatchLoaderKt.loadPageBatch(repo, items, tree, "_clean", keepOriginal, false, false), new ArrayList<>(), c));
    }

    @Test
    public void erasesOneImageIntoFolderWithSuffix() throws Exception {
        List<Object> out = batch(true, "cat.jpg");
        ImageProcessingSummary s = (ImageProcessingSummary) ok(((kotlin.Pair<?, ?>) out.get(0)).getSecond());
        assertEquals("cat_clean.jpg", s.displayName);
        assertTrue(new File(dir, "cat.jpg").exists());
        d_2 parsed = new d_2(new FileInputStream(new File(dir, "cat_clean.jpg")));
        assertFalse(parsed.h || parsed.j || parsed.e("Xmp") != null || parsed.d[0].containsKey("Orientation"));
    }

    @Test
    public void batchOfThreeReportsProgressThenCompletes() throws Exception {
        List<Object> out = batch(false, "a.jpg", "b.jpg", "c.jpg");
        assertEquals(4, out.size());
        for (int i = 0; i < 3; i++) assertEquals(new int[] {33, 66, 100}[i], ((kotlin.Pair<?, ?>) out.get(i)).getFirst());
        assertSame(app.state.BatchCompleted.INSTANCE, out.get(3));
        assertEquals(Set.of("a_clean.jpg", "b_clean.jpg", "c_clean.jpg"), Set.of(dir.list()));
    }

    @Test
    public void failedCopyLeavesNoTarget() throws Exception {
        Object result = ((kotlin.Pair<?, ?>) batch(true, "bad.jpg").get(0)).getSecond();
        assertThrows(Exception.class, () -> ok(result));
        assertArrayEquals(new String[] {"bad.jpg"}, dir.list());
    }

    @Test
    public void folderWithoutImagesFails() throws Exception {
        Files.write(new File(dir, "notes.txt").toPath(), "x".getBytes());
        assertThrows(IllegalStateException.class, () -> new DocumentQuery(tree, new ContextHolder(ctx, Dispatchers.getIO()), null).m(null));
    }
}
