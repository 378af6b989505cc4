/*
 * Button click handler for ActionsFragment that looks up the fragment's view model on every click
 * and dispatches one action picked by kind: 0 a PickImageAction, 1 a PickImagesAction, 2 a
 * PickDirectoryAction, and any other value a CaptureAction.
 */
package dialog;

import android.view.View;

import app.sync.ActionViewModel;
import app.sync.CaptureAction;
import app.sync.PickDirectoryAction;
import app.sync.PickImageAction;
import app.sync.PickImagesAction;

/// [ActionsFragment] 中按钮的点击监听器，按 [kind] 向视图模型派发对应的操作。
public final class FragmentClickListener implements View.OnClickListener {
  public final int kind;
  public final ActionsFragment fragment;

  public FragmentClickListener(final ActionsFragment fragment, final int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View view) {
    switch (kind) {
      case 0: {
        final ActionViewModel viewModel = this.fragment.viewModelHolder.get();
        // Every branch passes true and a null second argument and differs only in the action type;
        // a kind below 0 or above 2 always ends in capture.
        viewModel.dispatch(true, new PickImageAction(viewModel, null));
        return;
      }
      case 1: {
        final ActionViewModel viewModel = this.fragment.viewModelHolder.get();
        viewModel.dispatch(true, new PickImagesAction(viewModel, null));
        return;
      }
      case 2: {
        final ActionViewModel viewModel = this.fragment.viewModelHolder.get();
        viewModel.dispatch(true, new PickDirectoryAction(viewModel, null));
        return;
      }
      default: {
        final ActionViewModel viewModel = this.fragment.viewModelHolder.get();
        viewModel.dispatch(true, new CaptureAction(viewModel, null));
        return;
      }
    }
  }
}
