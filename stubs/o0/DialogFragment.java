// Stand-in for androidx.fragment.app.DialogFragment on C_2: shows `dialog` from onStart, dismisses it with the view.
package o0;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class DialogFragment extends C_2 {
    public Dialog dialog;
    /** Set by the navigator: pops this fragment's back stack entry. */
    public Runnable onDismissed;
    private boolean dismissed;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(N());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog == null) {
            dismissed = false;
            // The dialog is made here in onStart, unlike androidx, which creates it while the
            // fragment's view is being made, before onStart.
            dialog = onCreateDialog(null);
            View view = getView();
            if (view != null && view.getParent() == null) dialog.setContentView(view);
            dialog.setOnDismissListener(d -> dismissDialog(true, true));
        }
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        if (dialog != null) {
            dismissed = true;
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroyView();
    }

    public final void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) return;
        dismissed = true;
        if (!fromOnDismiss && dialog != null) dialog.dismiss();
        // Popped by a posted step, as androidx commits the removal: the fragment stays attached until then.
        if (onDismissed != null) new Handler(Looper.getMainLooper()).post(onDismissed);
    }
}
