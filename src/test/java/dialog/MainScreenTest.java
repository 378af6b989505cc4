/*
 * Runs the main screen's whole erase flows end to end under Robolectric with native graphics,
 * using a local documents provider whose folders In and Out stand for the picked images and the
 * save folder. Each test resets the stored settings, starts the hosting activity and takes the top
 * fragment as the main ActionsFragment. It then clicks a button and answers the started picker
 * through answer. Finally it waits with await for a toast or a new top fragment and counts the
 * files in Out with erased, which also checks that none of them keeps the marker text.
 */
package dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.*;
import android.graphics.*;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.DragEvent;
import android.widget.ProgressBar;
import app.load.ImagesState;
import app.settings2.SettingsRepository;
import com.calmezo.tom.exiferaser.R;
import com.calmezo.tom.exiferaser.imageSavePathSelection.ui.ImageSavePathSelectionFragment;
import com.calmezo.tom.exiferaser.main.ui.DeleteCameraImagesFragment;
import databinding.*;
import di.ApplicationComponent;
import docsprovider.LocalDocumentsProvider;
import java.io.*;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import ui.HostActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Both folders sit under the provider's root, so the app reaches them only through document
     * and tree URIs.
     */
    final File in = new File(LocalDocumentsProvider.root(ctx), "In"), out = new File(LocalDocumentsProvider.root(ctx), "Out");
    /**
     * The repository is taken from the application, before any activity exists, so the start
     * method can reset it first.
     */
    final SettingsRepository settings = ((ApplicationComponent) ((components.ComponentHolder) ctx).component()).settingsRepository;
    HostActivity activity;
    ActionsFragment main;

    @Before
    public void start() throws Exception {
        in.mkdirs();
        out.mkdirs();
        // The settings store outlives a test's application: start from the defaults.
        set("resetDefaultPathSave");
        set("resetDefaultPathOpen");
        set("setSavePathSelectionSkip", false);
        set("setAutoDelete", false);
        set("setLegacyImageSelection", false);
        set("setImageShareByDefault", false);
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        idle();
        // The first screen after start-up must be the ActionsFragment, since every click helper
        // finds its buttons in this fragment's view.
        main = (ActionsFragment) top();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    Fragment top() {
        java.util.List<u0.i> stack = activity.navController.backStack;
        // The last back stack entry is the current destination, and its id is the tag under which
        // its fragment was added.
        return activity.getFragmentManager().findFragmentByTag(stack.get(stack.size() - 1).id);
    }

    static void await(BooleanSupplier done) throws Exception {
        // Allows up to 500 rounds of 10 ms, about five seconds, because erasing runs off the main
        // thread and posts its results back.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static Object run(Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> f) throws Exception {
        return BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, f);
    }

    /** A JPEG with an Exif segment naming the camera maker "ABC". */
    static byte[] jpeg() {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        // Native graphics mode lets the bitmap really compress, so the test gets genuine JPEG
        // bytes to build on.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        byte[] j = o.toByteArray();
        o.reset();
        // The extra segment is inserted right after the first two bytes, the JPEG start-of-image
        // marker, so it comes before the encoder's own segments.
        o.write(j, 0, 2);
        o.writeBytes("\377\341\0\42Exif\0\0MM\0*\0\0\0\10\0\1\1\17\0\2\0\0\0\4ABC\0\0\0\0\0".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        o.write(j, 2, j.length - 2);
        return o.toByteArray();
    }

    Uri image(String name) throws IOException {
        File f = new File(in, name);
        // Each image is written into In and returned as a document URI, as a document picker would
        // return it.
        Files.write(f.toPath(), jpeg());
        return LocalDocumentsProvider.documentUri(ctx, f);
    }

    /** The next intent started for a result, once it is started. */
    Intent asked() throws Exception {
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    void answer(Intent data) throws Exception {
        Intent asked = asked();
        // A null answer is delivered as RESULT_CANCELED with no data, and any other answer as
        // RESULT_OK.
        shadowOf(activity).receiveResult(asked, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        idle();
    }

    void click(int id) {
        main.getView().findViewById(id).performClick();
        idle();
    }

    ImagesState state() {
        // Reads the view model's current state directly, so tests can check progress and the
        // imported images without going through the views.
        return (ImagesState) main.viewModelHolder.get().state.getState();
    }

    /** The erased images in Out, checked free of the Exif segment. */
    int erased() throws IOException {
        File[] files = out.listFiles();
        // Out collects results across the flows within one test, so the count is cumulative: 1
        // after the first erase and 2 after the second in the pick test.
        for (File f : files) assertFalse(new String(Files.readAllBytes(f.toPath()), "ISO-8859-1").contains("ABC"));
        return files.length;
    }

    /** Calls a suspend setter of the settings (its JVM name carries a suffix). */
    void set(String name, Object... args) throws Exception {
        for (java.lang.reflect.Method m : SettingsRepository.class.getMethods()) {
            // Matches every method whose name starts with the given name followed by "-", so the
            // name is passed without its suffix.
            if (!m.getName().startsWith(name + "-")) continue;
            Object[] all = java.util.Arrays.copyOf(args, args.length + 1);
            run((s, c) -> {
                // The continuation is placed in the extra last slot, because a suspend function
                // takes it as its final parameter.
                all[args.length] = c;
                return ReflectionHelpers.callInstanceMethod(settings, m.getName(), ReflectionHelpers.ClassParameter.fromComponentLists(m.getParameterTypes(), all));
            });
        }
    }

    void defaultFolder(boolean skip) throws Exception {
        set("setDefaultPathSave", LocalDocumentsProvider.treeUri(ctx, out), Uri.EMPTY);
        set("setSavePathSelectionSkip", skip);
    }

    @Test
    public void pickImageThenFolderThenDefaultFolderErasesAndReportsSuccess() throws Exception {
        click(R.id.actions_pick_image);
        answer(new Intent().setData(image("a.jpg")));
        await(() -> top() instanceof ImageSavePathSelectionFragment);
        ImageSavePathSelectionBinding sheet = (ImageSavePathSelectionBinding) ((ImageSavePathSelectionFragment) top()).sheetBinding;
        // With no default folder stored yet, the sheet's secondary button, which uses that folder,
        // must start disabled.
        assertFalse(sheet.secondaryButton.isEnabled());
        sheet.primaryButton.performClick();
        answer(new Intent().setData(LocalDocumentsProvider.treeUri(ctx, out)));
        await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(ctx.getString(R.string.message_erased), ShadowToast.getTextOfLatestToast());
        assertEquals(1, erased());

        defaultFolder(false);
        click(R.id.actions_pick_folder);
        // Picking In as a folder imports a.jpg, which is still there from the first pick, and
        // erasing it gives the second file in Out.
        answer(new Intent().setData(LocalDocumentsProvider.treeUri(ctx, in)));
        await(() -> top() instanceof ImageSavePathSelectionFragment);
        ImageSavePathSelectionBinding sheet2 = (ImageSavePathSelectionBinding) ((ImageSavePathSelectionFragment) top()).sheetBinding;
        // The secondary button enables only after the sheet has loaded the newly stored default
        // folder, hence the wait.
        await(sheet2.secondaryButton::isEnabled);
        sheet2.secondaryButton.performClick();
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(ctx.getString(R.string.message_erased), ShadowToast.getTextOfLatestToast());
        assertEquals(2, erased());
    }

    @Test
    public void severalImagesWithSkipGoStraightToEraseShowProgressTo100AndAreShared() throws Exception {
        defaultFolder(true);
        set("setImageShareByDefault", true);
        click(R.id.actions_pick_images);
        ClipData clip = ClipData.newRawUri("", image("a.jpg"));
        clip.addItem(new ClipData.Item(image("b.jpg")));
        clip.addItem(new ClipData.Item(image("c.jpg")));
        Intent picked = new Intent();
        picked.setClipData(clip);
        answer(picked);
        await(() -> ShadowToast.shownToastCount() == 1);
        // With skip on, no folder sheet is shown and the main fragment stays on top while the
        // erase runs.
        assertSame(main, top());
        assertEquals(3, erased());
        assertEquals(100, state().getProgress());
        assertEquals(100, ((ProgressBar) main.getView().findViewById(R.id.actions_progress)).getProgress());
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The started activity is expected to carry the real send intent in EXTRA_INTENT, which
        // holds one stream per erased image, three in all.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(3, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class).size());
    }

    @Test
    public void checkBoxSavesAutoDeleteAndOriginalsAreThenDeleted() throws Exception {
        click(R.id.actions_auto_delete);
        await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(ctx.getString(R.string.message_setting_saved), ShadowToast.getTextOfLatestToast());
        // The click must update both the screen state and the stored setting, and the saved toast
        // is awaited first.
        assertTrue(state().getAutoDelete());
        assertEquals(true, run((s, c) -> settings.isAutoDelete(c)));
        defaultFolder(true);
        click(R.id.actions_pick_image);
        answer(new Intent().setData(image("a.jpg")));
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(1, erased());
        // Auto-delete removes the original from In once its erased copy is written to Out.
        assertFalse(new File(in, "a.jpg").exists());
    }

    @Test
    public void cameraImagesLeadToDeleteSheetWhosePrimaryEmptiesCameraCache() throws Exception {
        defaultFolder(true);
        click(R.id.actions_capture);
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent camera = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera writes to the URI the app supplies in EXTRA_OUTPUT, so the test writes the
        // JPEG there itself before answering.
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        try (OutputStream o = ctx.getContentResolver().openOutputStream(photo)) {
            o.write(jpeg());
        }
        // An empty Intent answers with RESULT_OK and no data, as a camera does after it saves to
        // EXTRA_OUTPUT.
        answer(new Intent());
        await(() -> top() instanceof DeleteCameraImagesFragment);
        assertEquals(1, erased());
        File cache = new File(ctx.getCacheDir(), "camera");
        // The captured photo is expected to stay as one file in the cache folder named camera
        // until the delete sheet's primary button removes it.
        assertEquals(1, cache.list().length);
        ((DeleteCameraImagesBinding) ((DeleteCameraImagesFragment) top()).sheetBinding).primaryButton.performClick();
        await(() -> top() == main && !cache.exists());
    }

    @Test
    public void pickersStartInTheDefaultOpenFolderOnceOneIsSet() throws Exception {
        Uri folder = LocalDocumentsProvider.treeUri(ctx, in);
        // The first round runs with no default open folder and expects no initial URI, while the
        // second expects both pickers to start in In.
        for (Uri initial : new Uri[] {null, folder}) {
            if (initial != null) set("setDefaultPathOpen", initial, Uri.EMPTY);
            for (int id : new int[] {R.id.actions_pick_image, R.id.actions_pick_folder}) {
                click(id);
                assertEquals(initial, asked().getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.class));
            }
        }
    }

    @Test
    public void droppingAnImageOnTheMainScreenImportsIt() throws Exception {
        Uri a = image("a.jpg");
        ClipData clip = ClipData.newUri(ctx.getContentResolver(), "a", a);
        android.view.View root = activity.findViewById(R.id.nav_host);
        for (int action : new int[] {DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP}) {
            DragEvent event = DragEvent.obtain(action, 1, 1, 0, 0, 0, null, clip.getDescription(), clip, null,
                    new com.android.internal.view.IDragAndDropPermissions.Default(), false);
            // Both drag events must be accepted by the navigation host's view, since the drop is
            // delivered only after the drag start is accepted.
            assertTrue((Boolean) ReflectionHelpers.callInstanceMethod(android.view.View.class, root, "callDragEventHandler",
                    ReflectionHelpers.ClassParameter.from(DragEvent.class, event)));
        }
        await(() -> top() instanceof ImageSavePathSelectionFragment);
        assertEquals(a.toString(), state().getImages().get(0).uri());
    }

    @Test
    public void cancelledPickerChangesNothing() throws Exception {
        ImagesState before = state();
        click(R.id.actions_pick_image);
        answer(null);
        await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(ctx.getString(R.string.message_nothing_picked), ShadowToast.getTextOfLatestToast());
        // A cancelled picker must leave the state equal to what it was before and keep the main
        // fragment on top.
        assertEquals(before, state());
        assertSame(main, top());
    }

    @Test
    public void pasteImportsTheClipboardsImagesAndLegacySelectionAsksForContent() throws Exception {
        Uri a = image("a.jpg");
        ((ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newRawUri("", a));
        click(R.id.actions_paste);
        await(() -> top() instanceof ImageSavePathSelectionFragment);
        assertEquals(a.toString(), state().getImages().get(0).uri());

        // Going back leaves the folder sheet, so the next click reaches the main screen again.
        activity.onBackPressed();
        set("setLegacyImageSelection", true);
        click(R.id.actions_pick_image);
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // With legacy selection on, the image picker is expected to use ACTION_GET_CONTENT rather
        // than a document picker.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).peekNextStartedActivityForResult().intent.getAction());
    }
}
