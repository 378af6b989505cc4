/*
 * Runs when the suffix dialog appears. It focuses the text field, moves the cursor after the last
 * character and asks for the soft keyboard through a window insets controller chosen by API level.
 * The fragment's binding must exist at that moment, or requireNonNull throws.
 */
package dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.Window;

import bridge.ApiBridge;

import com.google.android.material.textfield.TextInputEditText;
import com.calmezo.tom.exiferaser.settings.ui.DefaultDisplayNameSuffixFragment;

import content.LegacyInsetsController;
import content.ModernInsetsController;

import java.util.Objects;

import ui.SettingsDialog;

import util.UiSupport;

/// 显示名称后缀对话框的显示监听器：聚焦输入框、把光标移到末尾并请求显示软键盘。
public final class SuffixDialogShowListener implements DialogInterface.OnShowListener {
  public final DefaultDisplayNameSuffixFragment fragment;
  public final SettingsDialog dialog;

  public SuffixDialogShowListener(final DefaultDisplayNameSuffixFragment fragment, final SettingsDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onShow(final DialogInterface dialogInterface) {
    final var fragment = this.fragment;
    final Dialog dialog = this.dialog;
    final var editText = (TextInputEditText) Objects.requireNonNull(fragment.binding).editText;
    editText.requestFocus();
    final CharSequence text = editText.getText();
    // With text "abc" the cursor goes to index 3; null text places it at 0.
    editText.setSelection(text != null ? text.length() : 0);
    final Window window = dialog.getWindow();
    // A dialog without a window skips the keyboard request entirely.
    if (window != null) {
      final var bridge = new ApiBridge((TextInputEditText) Objects.requireNonNull(fragment.binding).editText);
      final UiSupport controller;
      // Android 11 (API 30) and later use the window's own insets controller; older versions get
      // the legacy controller built from the window.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        final var modernController = new ModernInsetsController(window.getInsetsController(), bridge);
        controller = modernController;
        modernController.window = window;
      } else {
        controller = new LegacyInsetsController(window, bridge);
      }
      controller.showSoftInput();
    }
  }
}
