/*
 * Routes the sheet's two buttons. Kind 0 launches the folder picker with a null input, which the
 * contract ignores. Any other kind asks the view model for the default folder, which does nothing
 * while it loads or when none is usable.
 */
package savepathui;

import android.view.View;

import com.calmezo.tom.exiferaser.imageSavePathSelection.ui.ImageSavePathSelectionFragment;

/**
 * The save-path sheet's buttons: kind 0 opens the folder picker, 1 uses the default save folder.
 */
public final class SavePathClickListener implements View.OnClickListener {
    public final ImageSavePathSelectionFragment fragment;
    public final int kind;

    public SavePathClickListener(ImageSavePathSelectionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.folderPickerLauncher.launch(null);
        } else {
            fragment.getViewModel().chooseDefault();
        }
    }
}
