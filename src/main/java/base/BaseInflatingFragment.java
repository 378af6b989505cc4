/*
 * Bottom-sheet base that holds a view binding only while its view exists. Subclasses supply the
 * inflation, and sheetBinding is null before onCreateView and after onDestroyView.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import o0.BottomSheetFragment;

import androidx.viewbinding.ViewBinding;

/**
 * A bottom sheet whose binding is inflated by the subclass; it lives from onCreateView to onDestroyView.
 */
public abstract class BaseInflatingFragment<B> extends BottomSheetFragment {
    public ViewBinding sheetBinding;

    public abstract ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sheetBinding = inflateBinding(inflater, container);
        // The binding's root is the view the sheet shows.
        return sheetBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This is cleared after super, so the views can be collected; any later read gets null.
        sheetBinding = null;
    }
}
