/*
 * Looks up a row's four child views once from the row root, so callers reach them by field. Which
 * fields are null tells a check row from a value row.
 */
package rows;

import android.view.View;
import android.widget.TextView;

import com.calmezo.tom.exiferaser.R;

/**
 * One settings row (layouts settings_check_row or settings_value_row): its title, and the check box, or the
 * summary and reset button; the views a row does not have are null.
 */
public final class RowViews {
    public final View root;
    public final TextView title;
    public final TextView summary;
    public final View checkBox;
    public final View reset;

    public RowViews(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.row_title);
        this.summary = root.findViewById(R.id.row_summary);
        this.checkBox = root.findViewById(R.id.row_check);
        this.reset = root.findViewById(R.id.row_reset);
    }
}
