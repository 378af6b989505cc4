/*
 * Validates the suffix on every text change. An invalid value puts an error message on the text
 * layout, and a valid one clears it with null. The dialog's positive button is enabled only while
 * that error is empty. The before and after callbacks stay empty because all the work happens in
 * onTextChanged.
 */
package dialog;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.calmezo.tom.exiferaser.settings.ui.DefaultDisplayNameSuffixFragment;

import holders.ViewRefs;

import java.util.Objects;

import ui.SettingsDialog;

import util.UiSupport;

/// 显示名称后缀输入框的[文本监听器][android.text.TextWatcher]：
/// 输入无效时显示错误，并据此启用或禁用对话框按钮。
public final class SuffixTextWatcher implements TextWatcher {
  public final DefaultDisplayNameSuffixFragment fragment;

  public SuffixTextWatcher(final DefaultDisplayNameSuffixFragment fragment) {this.fragment = fragment;}

  @Override
  public void afterTextChanged(final Editable editable) {}

  @Override
  public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {}

  @Override
  public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    final var fragment = this.fragment;
    final ViewRefs binding = Objects.requireNonNull(fragment.binding);
    // The whole current text is checked, not just the span described by start, before and count.
    final var suffix = String.valueOf(charSequence);
    final boolean valid = UiSupport.isValidSuffix(suffix);
    final String message = !valid ? fragment.getString(2131886327) : null;
    ((TextInputLayout) binding.textLayout).setError(message);
    final Dialog dialog = fragment.dialog;
    final var alertDialog = dialog instanceof SettingsDialog ? (SettingsDialog) dialog : null;
    // When the dialog is not a SettingsDialog, or its positive button is still null, only the
    // error changes.
    if (alertDialog != null) {
      final View positiveButton = alertDialog.controller.positiveButton;
      if (positiveButton != null) {
        // The button state is read back from the layout's error, so it follows whatever error text
        // the layout holds.
        final CharSequence error = ((TextInputLayout) Objects.requireNonNull(fragment.binding).textLayout).getError();
        positiveButton.setEnabled(error == null || error.length() == 0);
      }
    }
  }
}
