// Stand-in for Material's TextInputLayout: a vertical LinearLayout around its edit text that shows the error below it.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private CharSequence error;
    private TextView errorView;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** A null or empty error hides the error line. */
    public void setError(CharSequence error) {
        this.error = error;
        if (errorView == null) {
            errorView = new TextView(getContext());
            // A fixed color, where Material takes the theme's error color.
            errorView.setTextColor(0xFFB00020);
            addView(errorView);
        }
        errorView.setText(error);
        errorView.setVisibility(error == null || error.length() == 0 ? GONE : VISIBLE);
    }

    public CharSequence getError() {
        return error;
    }
}
