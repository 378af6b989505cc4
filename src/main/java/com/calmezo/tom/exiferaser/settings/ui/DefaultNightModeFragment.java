/*
 * Builds a single-choice list dialog for the night mode. nightModes gives an ordered map from
 * stored mode to label. The list shows its labels in that order and starts with the row checked
 * whose key equals the mode from the navigation arguments. OK hands the fragment and the same map
 * to NightModeChoiceListener, so list positions and map order must stay the same. Cancel only
 * closes the dialog, and SettingsFragment uses the same map for its summary text.
 */
package com.calmezo.tom.exiferaser.settings.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.calmezo.tom.exiferaser.R;

import defaults.Defaults;

import dialog.DefaultNightModeFragmentArgs;
import dialog.NightModeChoiceListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import o0.DialogFragment;

import ui.SettingsDialog;

/**
 * Dialog choosing the night mode; OK sends the checked mode as the fragment result.
 */
public final class DefaultNightModeFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        DefaultNightModeFragmentArgs args = DefaultNightModeFragmentArgs.fromBundle(arguments != null ? arguments : new Bundle());
        Context context = N();
        Map<Integer, String> modes = nightModes(context);
        ListView list = new ListView(context);
        list.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, new ArrayList<>(modes.values())));
        // The row position is the key's index in insertion order; for example, argument 2 is the
        // last key and gives the last row. A mode not in the map gives -1, and every row stays
        // unchecked.
        int checked = new ArrayList<>(modes.keySet()).indexOf(args.navArgDefaultNightMode);
        if (checked >= 0) list.setItemChecked(checked, true);
        SettingsDialog dialog = new SettingsDialog(context);
        // The dialog's controller gets the same ListView that is set as the content below.
        dialog.controller.listView = list;
        dialog.setTitle(R.string.settings_night_mode);
        dialog.setView(list);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(android.R.string.ok), new NightModeChoiceListener(this, modes));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
        return dialog;
    }

    /** The stored night modes in list order, with their labels. */
    public static Map<Integer, String> nightModes(Context context) {
        // LinkedHashMap keeps insertion order, which is both the row order and the order the keys
        // are searched in.
        Map<Integer, String> modes = new LinkedHashMap<>();
        // The default mode is put first, so its label is the top row.
        modes.put(Defaults.nightMode, context.getString(R.string.night_mode_follow_system));
        modes.put(1, context.getString(R.string.night_mode_light));
        modes.put(2, context.getString(R.string.night_mode_dark));
        return modes;
    }
}
