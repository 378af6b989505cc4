/*
 * Help screen fragment. bindView finds the list and toolbar views and fails loudly if either is
 * missing. The view setup step then attaches an insets listener to the root, sets up the toolbar
 * and fills a vertical RecyclerView with HelpAdapter. The creation step stores a pair of
 * shared-axis transitions, and the constructor registers a result launcher.
 */
package com.calmezo.tom.exiferaser.help.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseLayoutFragment;

import bindings.IncludedView;

import callbacks.ResultHandler;

import com.google.android.material.appbar.MaterialToolbar;

import compat.ViewInsetsCompat;
import compat.ViewStateCompat;

import contracts.ActivityContract;

import databinding.HelpBinding;

import help.HelpAdapter;
import help.WindowInsetsHandler;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;
import launchers.ResultLauncher;


import uikit.SharedAxisTransition;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class HelpFragment extends BaseLayoutFragment {
    public final ResultLauncher resultLauncher;

    public HelpFragment() {
        super(2131427375);
        ResultHandler resultHandler = new ResultHandler(1);
        ActivityContract contract = new ActivityContract(7);
        this.resultLauncher = M(contract, resultHandler);
    }

    @Override
    public final void I(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.I(view, bundle);
        WindowInsetsHandler insetsHandler = new WindowInsetsHandler(view, 0);
        WeakHashMap viewStates = ViewStateCompat.states;
        // The listener goes on the root view, so inset handling covers the whole layout.
        ViewInsetsCompat.setOnApplyWindowInsetsListener(view, insetsHandler);
        ViewBinding binding = (ViewBinding) this.viewBinding;
        // The binding must exist by now; checkNotNull throws if it is still null.
        Intrinsics.checkNotNull(binding);
        MaterialToolbar materialToolbar = (MaterialToolbar) ((HelpBinding) binding).toolbarContainer.content;
        Intrinsics.checkNotNullExpressionValue(materialToolbar, "toolbar");
        setupToolbar(materialToolbar, 2131886160);
        ViewBinding binding2 = (ViewBinding) this.viewBinding;
        Intrinsics.checkNotNull(binding2);
        RecyclerView recyclerView = ((HelpBinding) binding2).recyclerView;
        // The returned context is not used.
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        // The adapter gets this fragment, so it can reach the fragment while building rows.
        recyclerView.setAdapter(new HelpAdapter(this));
    }

    @Override
    public final ViewBinding bindView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId always holds the id being looked up, so the exception names the view that
        // failed. For example, if the list is found but the toolbar is not, the message shows
        // 2131231001's resource name.
        int missingId = 2131230977;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131230977);
        if (recyclerView != null) {
            missingId = 2131231001;
            View toolbarView = ViewBindings.findChildViewById(view, 2131231001);
            if (toolbarView != null) {
                MaterialToolbar materialToolbar = (MaterialToolbar) toolbarView;
                // The root must be a LinearLayout; any other root type throws ClassCastException
                // here.
                return new HelpBinding((LinearLayout) view, recyclerView, new IncludedView(materialToolbar, 8, materialToolbar));
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void z(Bundle bundle) {
        super.z(bundle);
        // Both transitions take the same first argument, 2, and differ only in the boolean; the
        // true one goes in field i and the false one in field j.
        SharedAxisTransition forwardTransition = new SharedAxisTransition(2, true);
        i().i = forwardTransition;
        SharedAxisTransition backwardTransition = new SharedAxisTransition(2, false);
        i().j = backwardTransition;
    }
}
