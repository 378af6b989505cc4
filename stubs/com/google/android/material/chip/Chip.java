// Stand-in for Material's Chip: a check box whose own change listener keeps its group consistent before the user's listener runs.
package com.google.android.material.chip;

import android.content.Context;
import android.widget.CheckBox;

import chips.ChipCheckListener;
import dialog.CheckedChangeListener;

public class Chip extends CheckBox {
    /** The user's change listener. */
    public OnCheckedChangeListener k;
    /** The group's listener (a ui.ListenerRelay onto a chips.ChipCheckGroup), set when the chip joins a group. */
    public ChipCheckListener l;

    public Chip(Context context) {
        super(context);
        super.setOnCheckedChangeListener(new CheckedChangeListener(1, this));
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        k = listener;
    }
}
