/*
 * Forwards a checked-state change to one of two targets picked by kind. With kind 0 the new state
 * is wrapped in a CheckedAction and dispatched to the ActionsFragment's view model. With any other
 * kind the target is a Chip: its group is updated first, and its own listener is called
 * afterwards.
 */
package dialog;

import android.widget.CompoundButton;

import app.sync.ActionViewModel;
import app.sync.CheckedAction;

import chips.ChipCheckGroup;
import chips.ChipCheckListener;

import com.google.android.material.chip.Chip;

import ui.ListenerRelay;

/// 选中状态变化监听器：[kind] 为 0 时把新状态交给 [ActionsFragment] 的视图模型，
/// 否则更新 [Chip] 所在分组的选中状态并转发给 Chip 自身的监听器。
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final int kind;
  public final Object target;

  public CheckedChangeListener(final int kind, final Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onCheckedChanged(final CompoundButton button, final boolean checked) {
    switch (kind) {
      case 0: {
        final ActionsFragment fragment = (ActionsFragment) this.target;
        final ActionViewModel viewModel = fragment.viewModelHolder.get();
        // The view model is fetched from the holder at change time, so each event uses the
        // holder's current instance.
        viewModel.dispatch(true, new CheckedAction(viewModel, checked, null));
        return;
      }
      default: {
        final Chip chip = (Chip) this.target;
        final ChipCheckListener listener = chip.l;
        if (listener != null) {
          final ChipCheckGroup group = (ChipCheckGroup) ((ListenerRelay) listener).target;
          // check or uncheck reports whether anything changed; the group announces a change only
          // on true, and a false result sends no notification.
          if (checked ? group.check(chip) : group.uncheck(chip, group.selectionRequired)) {
            group.dispatchChanged();
          }
        }
        final CompoundButton.OnCheckedChangeListener chipListener = chip.k;
        if (chipListener != null) {
          chipListener.onCheckedChanged(button, checked);
        }
        return;
      }
    }
  }
}
