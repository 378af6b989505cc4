/*
 * Dialog button handler that reads the suffix text field, trims surrounding whitespace and hands
 * the result to the fragment's result host as a one-entry bundle. The same constant string is used
 * as the bundle key and as the result key.
 */
package dialog;

import android.content.DialogInterface;
import android.text.Editable;

import com.google.android.material.textfield.TextInputEditText;
import com.calmezo.tom.exiferaser.settings.ui.DefaultDisplayNameSuffixFragment;

import holders.ViewRefs;

import java.util.Objects;

import kotlin.text.StringsKt;
import results.ResultHost;


import kotlin.Pair;

import androidx.core.os.BundleKt;

/// 显示名称后缀对话框的按钮点击监听器，把去掉首尾空白的输入作为片段结果发出。
public final class DisplaySuffixSaveListener implements DialogInterface.OnClickListener {
  public final DefaultDisplayNameSuffixFragment fragment;

  public DisplaySuffixSaveListener(final DefaultDisplayNameSuffixFragment fragment) {this.fragment = fragment;}

  @Override
  public void onClick(final DialogInterface dialogInterface, final int n) {
    final var fragment = this.fragment;
    final ResultHost host = fragment.resultHost();
    // The fragment's binding must still exist; a cleared binding throws NullPointerException here.
    final ViewRefs binding = Objects.requireNonNull(fragment.binding);
    final Editable text = ((TextInputEditText) binding.editText).getText();
    final CharSequence suffix = text != null ? StringsKt.trim(text) : null;
    // String.valueOf turns a null suffix into the text null, not an empty string.
    host.putResult(BundleKt.bundleOf(new Pair[]{new Pair("com.example.exiferaser.DEFAULT_DISPLAY_NAME_SUFFIX", String.valueOf(suffix))}), "com.example.exiferaser.DEFAULT_DISPLAY_NAME_SUFFIX");
  }
}
