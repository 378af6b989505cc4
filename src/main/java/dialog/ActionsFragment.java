/*
 * Runs the main screen. The constructor sets up the ImagesViewModel lazily and creates three
 * activity-result launchers that share one contract. Once the view exists, the buttons, the
 * window-wide drop receiver and the save-path result listener are wired, and the two
 * ActionsCollector coroutines start. User actions become ImagesIntent kinds through dispatch: 2
 * paste, 3 erase into a folder, 4 Help, and 0 after the view model reports it is initialized.
 * onDestroyView removes the receiver and the listener.
 */
package dialog;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.X_2;

import app.load.ImagesIntent;
import app.load.ImagesViewModel;

import callbacks.ResultHandler;

import com.calmezo.tom.exiferaser.R;

import content.ContentDispatch;

import contracts.ActivityContract;

import java.util.ArrayList;
import java.util.function.Supplier;

import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import launchers.ResultLauncher;


import kotlin.Lazy;


import savepathui.ViewEventCollector;

import tasks.CoroutineLauncher;

import ui.HostActivity;

import uikit.ViewModelDelegate;

import viewmodels.FactoryProducer;
import viewmodels.FragmentProducer;
import viewmodels.LazyIndexedProducer;
import viewmodels.OwnerProducer;

/**
 * The main screen: pick one image, several, a folder or a photo, paste or drop images, the
 * "delete originals" check box, the erase progress, Help and Settings.
 */
public final class ActionsFragment extends o0.C_2 {
    /**
     * The delegate's producers all share the lazy owner built in the constructor.
     */
    public final ViewModelDelegate viewModelDelegate;
    /**
     * Each get reads the delegate's value and casts it.
     */
    public final Supplier<ImagesViewModel> viewModelHolder;
    /**
     * The three launchers differ only in the ResultHandler index (0, 2 or 4), which tells their
     * results apart.
     */
    public final ResultLauncher imagePickerLauncher;
    public final ResultLauncher folderPickerLauncher;
    public final ResultLauncher cameraLauncher;
    /** The file the camera was asked to write. */
    public Uri cameraUri;
    /**
     * Null until the view is created.
     */
    public CheckBox autoDeleteCheckBox;

    public ActionsFragment() {
        super(R.layout.actions);
        // One lazy owner is made and passed to every producer below, so they all see the same
        // owner.
        Lazy lazyOwner = LazyKt.lazy(new OwnerProducer(new FragmentProducer(3, this), 3));
        this.viewModelDelegate = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(ImagesViewModel.class), new LazyIndexedProducer(lazyOwner, 6), new FactoryProducer(this, lazyOwner, 3), new LazyIndexedProducer(lazyOwner, 7));
        this.viewModelHolder = () -> (ImagesViewModel) viewModelDelegate.getValue();
        this.imagePickerLauncher = M(new ActivityContract(7), new ResultHandler(0, this));
        this.folderPickerLauncher = M(new ActivityContract(7), new ResultHandler(2, this));
        this.cameraLauncher = M(new ActivityContract(7), new ResultHandler(4, this));
    }

    @Override
    public final void I(View view, Bundle bundle) {
        super.I(view, bundle);
        // A button's position in this array is the index FragmentClickListener gets: 0 one image,
        // 1 several, 2 folder, 3 capture.
        int[] buttons = {R.id.actions_pick_image, R.id.actions_pick_images, R.id.actions_pick_folder, R.id.actions_capture};
        for (int i = 0; i < buttons.length; i++) {
            view.findViewById(buttons[i]).setOnClickListener(new FragmentClickListener(this, i));
        }
        // Kind 2 is paste.
        view.findViewById(R.id.actions_paste).setOnClickListener(v -> dispatch(2, null));
        // Kind 4 is Help; Settings skips the view model and navigates directly.
        view.findViewById(R.id.actions_help).setOnClickListener(v -> dispatch(4, null));
        view.findViewById(R.id.actions_settings).setOnClickListener(v -> navigate(R.id.nav_settings));
        autoDeleteCheckBox = view.findViewById(R.id.actions_auto_delete);
        autoDeleteCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(0, this));
        // Content dropped anywhere on the window (the host's drop target) is imported.
        ContentDispatch.setReceiver(getActivity().getWindow().getDecorView(), (target, payload) -> {
            // Only Uris pulled from the dropped clip are imported.
            ArrayList<Uri> uris = ResultHandler.urisOf(payload.clip);
            // A drop with no Uris is handed back as the payload, and nothing is imported.
            if (uris.isEmpty()) return payload;
            // After importing, null is returned for the whole payload.
            viewModelHolder.get().importUris(uris);
            return null;
        });
        // The save-path sheet hands back the chosen folder; the erase starts there.
        resultHost().setListener(ViewEventCollector.KEY, (key, result) -> dispatch(3, result.getParcelable("uri")));
        // Kind 0 follows state and kind 1 follows events; both run in the same scope.
        CoroutineLauncher.launch(X_2.g(this), null, null, new ActionsCollector(this, 0, null), 3);
        CoroutineLauncher.launch(X_2.g(this), null, null, new ActionsCollector(this, 1, null), 3);
    }

    @Override
    public void onDestroyView() {
        // Cleared so that drops made after the view is gone no longer reach this fragment.
        ContentDispatch.setReceiver(getActivity().getWindow().getDecorView(), null);
        resultHost().clearListener(ViewEventCollector.KEY);
        super.onDestroyView();
    }

    /** Runs ImagesIntent of the kind on the view model. */
    public final void dispatch(int kind, Object arg) {
        ImagesViewModel viewModel = viewModelHolder.get();
        viewModel.launchInScope(true, new ImagesIntent(viewModel, kind, arg, null));
    }

    public final void navigate(int destination) {
        ((HostActivity) getActivity()).navController.navigate(destination, null);
    }
}
