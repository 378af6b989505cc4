/*
 * Bottom-sheet fragment with two buttons. inflateBinding inflates the layout and finds both
 * buttons, throwing with the missing view's resource name if one is absent. View setup then gives
 * each button a DeleteCameraClickListener, with index 0 for the primary button and 1 for the
 * secondary one.
 */
package com.calmezo.tom.exiferaser.main.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import base.BaseInflatingFragment;

import com.google.android.material.button.MaterialButton;

import databinding.DeleteCameraImagesBinding;

import deletion.DeleteCameraClickListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DeleteCameraImagesFragment extends BaseInflatingFragment<DeleteCameraImagesBinding> {
    @Override
    public final void I(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.I(view, bundle);
        ViewBinding binding = this.sheetBinding;
        // The binding must already be set; checkNotNull throws if it is null.
        Intrinsics.checkNotNull(binding);
        DeleteCameraImagesBinding imagesBinding = (DeleteCameraImagesBinding) binding;
        // The second constructor argument decides which action this listener runs: 0 here, 1 for
        // the secondary button.
        imagesBinding.primaryButton.setOnClickListener(new DeleteCameraClickListener(this, 0));
        ViewBinding binding2 = this.sheetBinding;
        Intrinsics.checkNotNull(binding2);
        DeleteCameraImagesBinding imagesBinding2 = (DeleteCameraImagesBinding) binding2;
        imagesBinding2.secondaryButton.setOnClickListener(new DeleteCameraClickListener(this, 1));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is inflated with attachToRoot false, so it is not added to viewGroup.
        View inflate = layoutInflater.inflate(2131427374, viewGroup, false);
        // This id is updated before each lookup, so the error reports the first button that was
        // not found.
        int missingId = 2131230833;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131230833);
        if (materialButton != null) {
            missingId = 2131230885;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131230885);
            if (materialButton2 != null) {
                // The root must be a LinearLayout, or the cast fails.
                return new DeleteCameraImagesBinding((LinearLayout) inflate, materialButton, materialButton2);
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
