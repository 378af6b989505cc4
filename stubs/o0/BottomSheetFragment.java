// Stand-in for Material's BottomSheetDialogFragment: its view in a full-width dialog at the bottom of the screen.
package o0;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class BottomSheetFragment extends DialogFragment {
    @Override
    public void onStart() {
        super.onStart();
        Window window = dialog.getWindow();
        if (window != null) {
            // No dragging or peek height, unlike Material's sheet.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
