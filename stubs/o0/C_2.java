// Stand-in for androidx Fragment: z = onCreate, I = onViewCreated, N = requireContext, M = registerForActivityResult, i = anim info.
package o0;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import launchers.ResultCallback;
import launchers.ResultLauncher;

public class C_2 extends Fragment implements ViewModelStoreOwner {
    private final int layoutId;
    private final ArrayList<ResultLauncher> launchers = new ArrayList<>();
    private final ViewModelStore store = new ViewModelStore();
    private final HashMap<String, SavedStateHandle> handles = new HashMap<>();
    private Bundle savedState;
    private A_2 animationInfo;
    private CoroutineScope viewScope;

    public C_2() {
        this(0);
    }

    public C_2(int layoutId) {
        this.layoutId = layoutId;
    }

    public void z(Bundle savedInstanceState) {
    }

    public void I(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        z(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutId != 0 ? inflater.inflate(layoutId, container, false) : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        I(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (viewScope != null) kotlinx.coroutines.CoroutineScopeKt.cancel(viewScope, null);
        viewScope = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view models on every destroy, so they don't survive a configuration change,
        // unlike androidx, which keeps the store while the activity is changing configurations.
        store.clear();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (Map.Entry<String, SavedStateHandle> e : handles.entrySet()) outState.putBundle("o0:" + e.getKey(), e.getValue().toBundle());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        launchers.get(requestCode).deliver(resultCode, data);
    }

    public final Context N() {
        Context context = getContext();
        if (context == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return context;
    }

    public final ResultLauncher M(contracts.Contract contract, ResultCallback callback) {
        // Registering works at any time here, and the request code is the list index; androidx
        // throws once the fragment is past CREATED.
        ResultLauncher launcher = new ResultLauncher(this, contract, callback, launchers.size());
        launchers.add(launcher);
        return launcher;
    }

    public final A_2 i() {
        if (animationInfo == null) animationInfo = new A_2();
        return animationInfo;
    }

    public final results.ResultHost resultHost() {
        return ((results.ResultHost.Owner) getActivity()).resultHost();
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return store;
    }

    /** The factory of the application's component (the component makes the view models). */
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return (ViewModelFactory) ((components.ComponentHolder) N().getApplicationContext()).component();
    }

    /** The handle for a view model, restored from this fragment's saved state and saved with it. */
    public final SavedStateHandle savedStateHandle(String key) {
        SavedStateHandle handle = handles.get(key);
        if (handle == null) {
            handle = SavedStateHandle.fromBundle(savedState != null ? savedState.getBundle("o0:" + key) : null);
            handles.put(key, handle);
        }
        return handle;
    }

    /** The view's scope, made on first use while the view exists. */
    public final CoroutineScope viewScope() {
        if (getView() == null) throw new IllegalStateException("Can't access the Fragment View's scope when getView() is null");
        if (viewScope == null) viewScope = androidx.lifecycle.X_2.scope();
        return viewScope;
    }
}
