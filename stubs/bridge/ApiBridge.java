// Stand-in for two merged androidx.core helpers: the API 31 ContentInfoCompat builder and the keyboard controller's view.
package bridge;

import android.content.ClipData;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.TextInputEditText;

import content.Payload;
import content.PayloadBuilder;

public final class ApiBridge implements PayloadBuilder {
    public final ClipData clip;
    public final TextInputEditText view;

    /**
     * The source is dropped; androidx's ContentInfoCompat builder keeps it.
     */
    public ApiBridge(ClipData clip, int source) {
        this.clip = clip;
        this.view = null;
    }

    public ApiBridge(TextInputEditText view) {
        this.clip = null;
        this.view = view;
    }

    @Override
    public Payload build() {
        return new Payload(clip);
    }

    /** Focuses the edit text (if it is not yet) and asks the input method to show the keyboard for it. */
    public void showKeyboard() {
        if (!view.hasFocus()) view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }
}
