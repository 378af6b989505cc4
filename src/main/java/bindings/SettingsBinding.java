/*
 * Finds the settings screen's views once from the root and wraps each row in RowViews. The switch
 * rows sit in an array indexed by position, and the value rows have named fields.
 */
package bindings;

import android.view.View;

import com.calmezo.tom.exiferaser.R;
import com.google.android.material.appbar.MaterialToolbar;

import rows.RowViews;

import androidx.viewbinding.ViewBinding;

/**
 * The views of layout settings: the toolbar, the six switch rows (in the settings' key order) and the value rows.
 */
public final class SettingsBinding implements ViewBinding {
    /**
     * The order of these IDs fixes each switch's index. For example, 0 is randomize file names, 1
     * is auto delete and 5 is skip save-path selection.
     */
    private static final int[] CHECK_ROWS = {R.id.settings_row_randomize_file_names, R.id.settings_row_auto_delete,
            R.id.settings_row_image_orientation, R.id.settings_row_share_by_default,
            R.id.settings_row_legacy_image_selection, R.id.settings_row_skip_save_path_selection};
    public final View root;
    public final MaterialToolbar toolbar;
    /**
     * The array is sized from CHECK_ROWS, so adding an ID adds a row.
     */
    public final RowViews[] checkRows = new RowViews[CHECK_ROWS.length];
    public final RowViews suffix;
    public final RowViews nightMode;
    public final RowViews openFolder;
    public final RowViews saveFolder;

    public SettingsBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.settings_toolbar);
        // findViewById gives null for an ID missing from the layout, and that null is passed to
        // RowViews.
        for (int i = 0; i < CHECK_ROWS.length; i++) checkRows[i] = new RowViews(root.findViewById(CHECK_ROWS[i]));
        this.suffix = new RowViews(root.findViewById(R.id.settings_row_display_name_suffix));
        this.nightMode = new RowViews(root.findViewById(R.id.settings_row_night_mode));
        this.openFolder = new RowViews(root.findViewById(R.id.settings_row_default_open_folder));
        this.saveFolder = new RowViews(root.findViewById(R.id.settings_row_default_save_folder));
    }

    @Override
    public View getRoot() {
        // getRoot returns the view given to the constructor.
        return root;
    }
}
