/*
 * Dialog button handler for the night mode list that reads the checked row, dismisses the dialog
 * and reports the matching night mode to the fragment's result host. Rows map to modes by position
 * in the key set of defaultNightModes, so the map's iteration order must match the order of the
 * list rows.
 */
package dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.AbsListView;


import com.calmezo.tom.exiferaser.settings.ui.DefaultNightModeFragment;

import defaults.Defaults;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import results.ResultHost;

import kotlin.Pair;

import ui.SettingsDialog;

import androidx.core.os.BundleKt;

/// 夜间模式选择对话框的按钮点击监听器：关闭对话框并把选中的模式作为片段结果发出。
public final class NightModeChoiceListener implements DialogInterface.OnClickListener {
  public final DefaultNightModeFragment fragment;
  public final Map defaultNightModes;

  public NightModeChoiceListener(final DefaultNightModeFragment fragment, final Map defaultNightModes) {
    this.fragment = fragment;
    this.defaultNightModes = defaultNightModes;
  }

  @Override
  public void onClick(final DialogInterface dialogInterface, final int n) {
    final Dialog dialog = this.fragment.dialog;
    final var settingsDialog = dialog instanceof SettingsDialog ? (SettingsDialog) dialog : null;
    final AbsListView listView = settingsDialog != null ? settingsDialog.controller.listView : null;
    // Nothing is dismissed or reported when the dialog is not a SettingsDialog, has no list, or
    // has no checked row.
    if (listView == null || listView.getCheckedItemCount() <= 0) return;
    this.fragment.dismissDialog(false, false);
    final List keys = CollectionsKt.toList(this.defaultNightModes.keySet());
    final var position = listView.getCheckedItemPosition();
    // 选中位置越界时回退到默认夜间模式
    final Object value = (position >= 0 && position < keys.size()) ? keys.get(position) : Integer.valueOf(Defaults.nightMode);
    // Keys must be numbers, or this cast fails.
    final int mode = ((Number) value).intValue();
    final ResultHost host = this.fragment.resultHost();
    host.putResult(BundleKt.bundleOf(new Pair[]{new Pair("com.example.exiferaser.DEFAULT_NIGHT_MODE", Integer.valueOf(mode))}), "com.example.exiferaser.DEFAULT_NIGHT_MODE");
  }
}
