/*
 * Builds the folder-picker intent and turns its result into a folder URI. A chosen folder has side
 * effects: the code tries to keep read and write access to it, then passes it to the save-path
 * view model, whose event closes the sheet with that folder. Cancelling or an empty result yields
 * null with no side effect.
 */
package pickers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.calmezo.tom.exiferaser.imageSavePathSelection.ui.ImageSavePathSelectionFragment;

import contracts.Contract;

/**
 * Opens the system folder picker; a chosen folder's persistable grant is taken and the folder goes
 * to the save-path view model. The output is the folder, or null when none was chosen.
 */
public final class FolderPickerContract extends Contract {
    public final ImageSavePathSelectionFragment fragment;

    public FolderPickerContract(ImageSavePathSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        // The input is ignored, and the read, write and persistable flags ask for access that the
        // later takePersistableUriPermission call can keep.
        return new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
    }

    @Override
    public Object parseResult(int resultCode, Intent data) {
        Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        if (uri == null) {
            return null;
        }
        try {
            fragment.N().getContentResolver().takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (SecurityException e) {
            // The picker's grant lasts for this session; the erase can still use the folder.
            timber.log.Timber.e(e, "No persistable grant for " + uri);
        }
        // Runs even when keeping the grant failed.
        fragment.getViewModel().choose(uri);
        return uri;
    }
}
