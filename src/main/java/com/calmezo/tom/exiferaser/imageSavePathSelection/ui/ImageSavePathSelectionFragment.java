/*
 * Bottom-sheet fragment for choosing where images are saved. The constructor builds a lazy chain
 * for ImageSavePathSelectionViewModel, in which a lazily resolved owner feeds the store, factory
 * and extras producers. It also registers a folder-picker launcher. View setup styles the primary
 * button on older Android versions, wires both buttons and starts two coroutines that collect view
 * state and view events.
 */
package com.calmezo.tom.exiferaser.imageSavePathSelection.ui;

import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.X_2;

import callbacks.ResultHandler;

import com.google.android.material.button.MaterialButton;

import databinding.ImageSavePathSelectionBinding;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import launchers.ResultLauncher;


import kotlin.Lazy;

import pickers.FolderPickerContract;


import savepath.ImageSavePathSelectionViewModel;

import savepathui.SavePathClickListener;
import savepathui.SavePathFragmentBase;
import savepathui.ViewEventCollector;
import savepathui.ViewStateCollector;

import tasks.CoroutineLauncher;

import uikit.ViewModelDelegate;

import androidx.viewbinding.ViewBinding;

import viewmodels.FactoryProducer;
import viewmodels.FragmentProducer;
import viewmodels.LazyIndexedProducer;
import viewmodels.OwnerProducer;

import androidx.viewbinding.ViewBindings;

public final class ImageSavePathSelectionFragment extends SavePathFragmentBase<ImageSavePathSelectionBinding> {
    public final ViewModelDelegate viewModelDelegate;
    public final ResultLauncher folderPickerLauncher;

    public ImageSavePathSelectionFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(3, this);
        // Kotlin's lazy computes the owner once, on first access, and the three producers below
        // share that one result.
        Lazy lazyOwner = LazyKt.lazy(new OwnerProducer(fragmentProducer, 3));
        FactoryProducer factoryProducer = new FactoryProducer(this, lazyOwner, 3);
        LazyIndexedProducer extrasProducer = new LazyIndexedProducer(lazyOwner, 7);
        LazyIndexedProducer storeProducer = new LazyIndexedProducer(lazyOwner, 6);
        // The view model is tied to the class object plus the store, factory and extras producers;
        // getViewModel reads through this delegate.
        this.viewModelDelegate = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(ImageSavePathSelectionViewModel.class), storeProducer, factoryProducer, extrasProducer);
        ResultHandler resultHandler = new ResultHandler(3);
        FolderPickerContract folderPickerContract = new FolderPickerContract(this);
        // The launcher is created during construction, and the contract keeps a reference to this
        // fragment.
        this.folderPickerLauncher = M(folderPickerContract, resultHandler);
    }

    @Override
    public final void I(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.I(view, bundle);
        // Below Android 12 the button background is taken from a theme attribute
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            TypedValue typedValue = new TypedValue();
            // Passing true resolves references, so typedValue.data holds the final value that is
            // applied as the color.
            N().getTheme().resolveAttribute(2130903332, typedValue, true);
            ViewBinding binding = this.sheetBinding;
            Intrinsics.checkNotNull(binding);
            ((ImageSavePathSelectionBinding) binding).primaryButton.setBackgroundColor(typedValue.data);
        }
        ViewBinding binding2 = this.sheetBinding;
        Intrinsics.checkNotNull(binding2);
        ImageSavePathSelectionBinding selectionBinding = (ImageSavePathSelectionBinding) binding2;
        // Both buttons use the same listener class; the index, 0 here and 1 below, picks the
        // behaviour.
        selectionBinding.primaryButton.setOnClickListener(new SavePathClickListener(this, 0));
        ViewBinding binding3 = this.sheetBinding;
        Intrinsics.checkNotNull(binding3);
        ImageSavePathSelectionBinding selectionBinding2 = (ImageSavePathSelectionBinding) binding3;
        selectionBinding2.secondaryButton.setOnClickListener(new SavePathClickListener(this, 1));
        // State and events run as separate coroutines, so neither collection blocks the other.
        CoroutineLauncher.launch(X_2.g(this), null, null, new ViewStateCollector(this, null), 3);
        CoroutineLauncher.launch(X_2.g(this), null, null, new ViewEventCollector(this, null), 3);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the inflated view is returned without being added to
        // viewGroup.
        View inflate = layoutInflater.inflate(2131427379, viewGroup, false);
        // missingId tracks the button being looked up, so the exception names whichever one is
        // absent.
        int missingId = 2131231148;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131231148);
        if (materialButton != null) {
            missingId = 2131231149;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131231149);
            if (materialButton2 != null) {
                // The inflated root must be a LinearLayout, or the cast throws.
                return new ImageSavePathSelectionBinding((LinearLayout) inflate, materialButton, materialButton2);
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ImageSavePathSelectionViewModel getViewModel() {
        // Every call goes through the delegate built in the constructor.
        return (ImageSavePathSelectionViewModel) this.viewModelDelegate.getValue();
    }
}
