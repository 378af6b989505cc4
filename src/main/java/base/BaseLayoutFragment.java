/*
 * Screen base constructed with a layout id. It binds the view it is given and drops the binding
 * when the view is destroyed. It also sets up a toolbar whose navigation pops the host's back
 * stack.
 */
package base;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.Toolbar;

import o0.C_2;

import ui.HostActivity;

import androidx.viewbinding.ViewBinding;

/**
 * A screen inflated from its layout; its binding lives from onViewCreated to onDestroyView.
 */
public abstract class BaseLayoutFragment extends C_2 {
    public ViewBinding viewBinding;

    public BaseLayoutFragment(int layoutId) {
        super(layoutId);
    }

    public abstract ViewBinding bindView(View view);

    @Override
    public void I(View view, Bundle bundle) {
        super.I(view, bundle);
        // The binding is made from the view passed in, after the superclass call.
        viewBinding = bindView(view);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView, whereas BaseInflatingFragment clears it after.
        viewBinding = null;
        super.onDestroyView();
    }

    /** Titles the toolbar; its up arrow goes back. */
    public final void setupToolbar(Toolbar toolbar, int titleRes) {
        toolbar.setTitle(titleRes);
        // Reads the theme's homeAsUpIndicator drawable, and the TypedArray is recycled once it has
        // been read.
        TypedArray a = N().obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator});
        toolbar.setNavigationIcon(a.getDrawable(0));
        a.recycle();
        // The activity must be a HostActivity, or the click throws a ClassCastException.
        toolbar.setNavigationOnClickListener(v -> ((HostActivity) getActivity()).navController.popBackStack());
    }
}
