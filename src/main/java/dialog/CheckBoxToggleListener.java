/*
 * Row click listener that flips the checked state of the row's checkbox, so a click anywhere on
 * the row toggles the box. Every variant value, including values outside 0 to 4, takes a branch
 * with the same effect.
 */
package dialog;

import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;

import rows.RowViews;

/// 点击行时切换行内[复选框][MaterialCheckBox]的选中状态。
public final class CheckBoxToggleListener implements View.OnClickListener {
  public final int variant;
  public final RowViews row;

  public CheckBoxToggleListener(final RowViews row, final int variant) {
    this.variant = variant;
    this.row = row;
  }

  @Override
  public final void onClick(final View view) {
    switch (variant) {
      case 0: {
        // row.checkBox must be a MaterialCheckBox or the cast fails; isChecked is read just before
        // setChecked, so each click inverts the current state and two clicks bring it back.
        final MaterialCheckBox checkBox = (MaterialCheckBox) this.row.checkBox;
        checkBox.setChecked(!checkBox.isChecked());
        return;
      }
      case 1: {
        final MaterialCheckBox checkBox = (MaterialCheckBox) this.row.checkBox;
        checkBox.setChecked(!checkBox.isChecked());
        return;
      }
      case 2: {
        final MaterialCheckBox checkBox = (MaterialCheckBox) this.row.checkBox;
        checkBox.setChecked(!checkBox.isChecked());
        return;
      }
      case 3: {
        final MaterialCheckBox checkBox = (MaterialCheckBox) this.row.checkBox;
        checkBox.setChecked(!checkBox.isChecked());
        return;
      }
      case 4: {
        final MaterialCheckBox checkBox = (MaterialCheckBox) this.row.checkBox;
        checkBox.setChecked(!checkBox.isChecked());
        return;
      }
      default: {
        final MaterialCheckBox checkBox = (MaterialCheckBox) this.row.checkBox;
        checkBox.setChecked(!checkBox.isChecked());
        return;
      }
    }
  }
}
