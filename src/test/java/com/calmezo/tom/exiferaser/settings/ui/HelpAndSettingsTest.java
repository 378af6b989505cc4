/*
 * Drives the Help and Settings screens of the hosting activity under Robolectric and checks what
 * reaches the settings repository. Screens are reached through the activity's navController, and
 * several steps complete asynchronously. The await helper therefore spins the main looper until a
 * condition holds, and read runs a repository suspend getter to completion with runBlocking. The
 * start method rebuilds the activity and takes the repository from the application's component
 * before every test, so each test reads the same store that the screens write to.
 */
package com.calmezo.tom.exiferaser.settings.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toolbar;

import app.settings2.SettingsRepository;

import com.calmezo.tom.exiferaser.R;
import com.google.android.material.textfield.TextInputLayout;

import components.ComponentHolder;
import di.ApplicationComponent;
import dialog.DefaultNightModeFragmentArgs;
import dialog.DisplayNameSuffixFragmentArgs;
import docsprovider.LocalDocumentsProvider;

import java.io.File;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import com.android.internal.view.IDragAndDropPermissions;

import ui.HostActivity;
import ui.SettingsDialog;

@RunWith(RobolectricTestRunner.class)
public class HelpAndSettingsTest {
    private HostActivity activity;
    private SettingsRepository repo;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // The application is cast to ComponentHolder to reach the same SettingsRepository instance
        // the screens use, so the values the test reads are the ones the UI wrote.
        repo = ((ApplicationComponent) ((ComponentHolder) activity.getApplication()).component()).settingsRepository;
    }

    /**
     * Polls at most 300 times, idling the main looper and sleeping 10 ms each time, which allows
     * about three seconds; the final assertTrue fails the test if the condition never came true.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertTrue(done.getAsBoolean());
    }

    private static <T> T read(Function2<CoroutineScope, Continuation<? super T>, Object> getter) {
        // runBlocking hands the lambda its continuation, so getter can call a Kotlin suspend
        // function directly from Java and return its value.
        try { return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, getter); } catch (InterruptedException e) { throw new AssertionError(e); }
    }

    private boolean setting(int i) {
        // The index order must match the rows array in eachSwitchRowTogglesAndPersistsItsSetting,
        // so that index i reads the setting behind row i; every index from 5 upward falls to the
        // default branch.
        return read((s, c) -> switch (i) {
            case 0 -> repo.isRandomizeFileNames(c);
            case 1 -> repo.isAutoDelete(c);
            case 2 -> repo.getImageOrientation(c);
            case 3 -> repo.isImageShareByDefault(c);
            case 4 -> repo.isLegacyImageSelection(c);
            default -> repo.isSavePathSelectionSkip(c);
        });
    }

    private View row(int id) {
        View row = activity.findViewById(id);
        // A row counts as ready only once it has a click listener, since the screen binds its rows
        // after navigation rather than at once.
        await(row::hasOnClickListeners);
        return row;
    }

    private SettingsDialog openDialog(int rowId) {
        activity.navController.navigate(R.id.nav_settings, null);
        View row = row(rowId);
        // Waiting for a non-empty summary means the row has loaded its current value before the
        // click, so the dialog opens with that value.
        await(() -> !((TextView) row.findViewById(R.id.row_summary)).getText().toString().isEmpty());
        row.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof SettingsDialog);
        return (SettingsDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void helpShowsTitleAndEntriesAndLinkLaunchesItsIntent() {
        activity.navController.navigate(R.id.nav_help, null);
        assertEquals("Help", ((Toolbar) activity.findViewById(R.id.help_toolbar)).getTitle().toString());
        ViewGroup list = activity.findViewById(R.id.help_list);
        // The list is expected to hold six entries; the sixth, at index 5, is the one that opens
        // the help link.
        assertEquals(6, list.getChildCount());
        assertEquals(activity.getString(R.string.help_title_1), ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString());
        list.getChildAt(5).performClick();
        // The link is started through the for-result path, so the test takes the intent from the
        // next activity started for a result.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.help_link_url), intent.getDataString());
    }

    @Test
    public void eachSwitchRowTogglesAndPersistsItsSetting() {
        activity.navController.navigate(R.id.nav_settings, null);
        int[] rows = {R.id.settings_row_randomize_file_names, R.id.settings_row_auto_delete, R.id.settings_row_image_orientation,
                R.id.settings_row_share_by_default, R.id.settings_row_legacy_image_selection, R.id.settings_row_skip_save_path_selection};
        for (int i = 0; i < rows.length; i++) {
            View row = row(rows[i]);
            // Each setting must start false, so the later await proves the click changed it rather
            // than finding an old value.
            assertFalse(setting(i));
            row.performClick();
            // The checkbox changes at once, while the stored value arrives later, which is why
            // persistence is awaited and not asserted.
            assertTrue(((CheckBox) row.findViewById(R.id.row_check)).isChecked());
            int index = i;
            await(() -> setting(index));
        }
    }

    @Test
    public void invalidSuffixShowsErrorAndDisablesButtonDroppedTextJoinsValidOneIsSavedTrimmed() {
        SettingsDialog dialog = openDialog(R.id.settings_row_display_name_suffix);
        EditText text = dialog.findViewById(R.id.suffix_text);
        View save = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // A value containing a slash must show the invalid-suffix error on the enclosing
        // TextInputLayout and disable the save button.
        text.setText("a/b");
        assertEquals(activity.getString(R.string.invalid_suffix), ((TextInputLayout) text.getParent()).getError());
        assertFalse(save.isEnabled());
        // The field is cleared first, so after the drop the dropped text is the field's whole
        // content.
        text.setText("");
        ClipData clip = ClipData.newPlainText("", "  _clean ");
        // STARTED comes before DROP because a view receives the drop only after it has accepted
        // the drag start; the private handler is reached by reflection to deliver both events.
        for (int action : new int[] {DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP}) {
            ReflectionHelpers.callInstanceMethod(View.class, text, "callDragEventHandler", ReflectionHelpers.ClassParameter.from(DragEvent.class,
                    DragEvent.obtain(action, 1, 1, 0, 0, 0, null, clip.getDescription(), clip, null, new IDragAndDropPermissions.Default(), false)));
        }
        // The field keeps the dropped text as it was, spaces included, and the spaces are trimmed
        // only when the value is saved.
        assertEquals("  _clean ", text.getText().toString());
        assertTrue(save.isEnabled());
        save.performClick();
        await(() -> "_clean".equals(read((s, c) -> repo.getDefaultDisplayName(c))));
        await(() -> !dialog.isShowing());
    }

    @Test
    public void nightModeChoiceIsSavedAndApplied() {
        SettingsDialog dialog = openDialog(R.id.settings_row_night_mode);
        // Choosing list item 2 is expected to apply MODE_NIGHT_YES and to store the index 2 itself
        // in the repository.
        dialog.controller.listView.setItemChecked(2, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UiModeManager modes = activity.getSystemService(UiModeManager.class);
        await(() -> shadowOf(modes).getApplicationNightMode() == UiModeManager.MODE_NIGHT_YES);
        assertEquals(2, (int) read((s, c) -> repo.getNightMode(c)));
    }

    @Test
    public void defaultSaveFolderIsPickedShownByNameThenReset() {
        File folder = new File(LocalDocumentsProvider.root(activity), "Pictures");
        // mkdirs returns false if the folder already exists, so the test fails when the folder is
        // left over from an earlier run.
        assertTrue(folder.mkdirs());
        activity.navController.navigate(R.id.nav_settings, null);
        View row = row(R.id.settings_row_default_save_folder);
        TextView summary = row.findViewById(R.id.row_summary);
        row.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.getAction());
        Uri tree = LocalDocumentsProvider.treeUri(activity, folder);
        // The result carries read, write and persistable grant flags along with the tree URI, as a
        // document-tree picker returns them.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(tree).addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        // The summary is expected to show the picked folder's display name, "Pictures", not its
        // URI.
        await(() -> "Pictures".equals(summary.getText().toString()));
        assertEquals(tree, read((s, c) -> repo.getDefaultPathSave(c)));
        row.findViewById(R.id.row_reset).performClick();
        await(() -> activity.getString(R.string.settings_folder_none).equals(summary.getText().toString()));
        // Resetting stores Uri.EMPTY rather than null, and the summary falls back to the
        // settings_folder_none string.
        assertEquals(Uri.EMPTY, read((s, c) -> repo.getDefaultPathSave(c)));
    }

    @Test
    public void argsWithoutTheirKeyAreRefusedWithTheCodesMessage() {
        // An empty Bundle lacks the required key, so fromBundle must throw
        // IllegalArgumentException with this exact message naming the missing argument.
        assertEquals("Required argument \"nav_arg_default_display_name_suffix\" is missing and does not have an android:defaultValue",
                assertThrows(IllegalArgumentException.class, () -> DisplayNameSuffixFragmentArgs.fromBundle(new Bundle())).getMessage());
        assertEquals("Required argument \"nav_arg_default_night_mode\" is missing and does not have an android:defaultValue",
                assertThrows(IllegalArgumentException.class, () -> DefaultNightModeFragmentArgs.fromBundle(new Bundle())).getMessage());
    }
}
