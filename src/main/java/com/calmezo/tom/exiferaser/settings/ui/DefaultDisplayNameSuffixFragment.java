/*
 * Builds the dialog that edits the display-name suffix. The current suffix comes from the
 * navigation arguments and is put into the layout's text field, and binding keeps that field and
 * the layout for the listeners. The field also takes text dropped onto it and highlights the drop
 * with the theme's accent colour. Save goes to DisplaySuffixSaveListener, Cancel only closes the
 * dialog, and SuffixDialogShowListener gets both this fragment and the dialog once it is shown.
 */
package com.calmezo.tom.exiferaser.settings.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import com.calmezo.tom.exiferaser.R;
import com.google.android.material.textfield.TextInputEditText;

import dialog.DisplayNameSuffixFragmentArgs;
import dialog.DisplaySuffixSaveListener;
import dialog.SuffixDialogShowListener;
import dialog.SuffixTextWatcher;

import drag.DragHighlighter;
import drag.EditTextDragListener;

import filters.ClipFilter;

import holders.ViewRefs;

import java.util.List;

import o0.DialogFragment;

import ui.HostActivity;
import ui.SettingsDialog;

/**
 * Dialog editing the display-name suffix; Save sends the trimmed text as the fragment result.
 */
public final class DefaultDisplayNameSuffixFragment extends DialogFragment {
    /**
     * Null until onCreateDialog runs, so anything that reads it must run after the dialog is
     * built; each new dialog replaces it.
     */
    public ViewRefs binding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // An empty Bundle takes the place of missing arguments, so fromBundle never gets null.
        DisplayNameSuffixFragmentArgs args = DisplayNameSuffixFragmentArgs.fromBundle(arguments != null ? arguments : new Bundle());
        Context context = N();
        // Inflated with no parent because the dialog takes the view through setView below.
        View layout = LayoutInflater.from(context).inflate(R.layout.default_display_name_suffix, null);
        TextInputEditText editText = layout.findViewById(R.id.suffix_text);
        binding = new ViewRefs(editText, layout);
        editText.setText(args.navArgDefaultDisplayNameSuffix);
        // The watcher is added after setText, so filling in the starting suffix does not trigger
        // it.
        editText.addTextChangedListener(new SuffixTextWatcher(this));
        // Dropped text goes into the field.
        TypedValue accent = new TypedValue();
        // With resolveRefs true, a theme reference is followed, so accent.data holds the colour
        // value itself and not a reference.
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        editText.setOnDragListener(new EditTextDragListener((HostActivity) getActivity(), List.of(editText),
                new DragHighlighter(editText, new ClipFilter("text/*"), accent.data, DragHighlighter.dpToPx(context, 4))));
        SettingsDialog dialog = new SettingsDialog(context);
        dialog.setTitle(R.string.settings_display_name_suffix);
        dialog.setView(layout);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.dialog_save), new DisplaySuffixSaveListener(this));
        // A null listener makes Cancel only dismiss the dialog, with no fragment result.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
        // The show listener gets the dialog itself as well as the fragment.
        dialog.setOnShowListener(new SuffixDialogShowListener(this, dialog));
        return dialog;
    }
}
