/*
 * Keeps both dialog views in one object that callers pass around; both references are set once at
 * construction.
 */
package holders;

import android.view.View;

/**
 * The display-name suffix dialog's views: the edit text and the text layout around it.
 */
public final class ViewRefs {
    public final View editText;
    public final View textLayout;

    public ViewRefs(View editText, View textLayout) {
        this.editText = editText;
        this.textLayout = textLayout;
    }
}
