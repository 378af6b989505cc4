/*
 * Builds the single-activity host: a FrameLayout root that is both the screens' container and the
 * drop target, a graph of every screen, and navController. It restores navController's saved back
 * stack after recreation. It owns a ViewModelStore, cleared on destroy, and a ResultHost. Back
 * goes to navController before the default handling.
 */
package ui;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.calmezo.tom.exiferaser.R;

import drag.ActivityDragListener;
import drag.DragHighlighter;

import filters.ClipFilter;

import results.ResultHost;

import u0.B_2;
import u0.D_2;
import u0.y_2;

/**
 * The launcher activity: hosts the screens in one container, navigating through navController, the main
 * screen first. Its root takes dropped images.
 */
public final class HostActivity extends Activity implements ViewModelStoreOwner, ResultHost.Owner {
    public D_2 navController;
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final ResultHost resultHost = new ResultHost();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        // The same id is passed as the container to navController below, so the root must carry it
        // and already be the content view.
        root.setId(R.id.nav_host);
        setContentView(root);
        TypedArray a = obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        // Falls back to a fixed opaque colour when the theme has no colorAccent; the TypedArray is
        // recycled right after the read.
        int accent = a.getColor(0, 0xFF1565C0);
        a.recycle();
        DragHighlighter highlighter = new DragHighlighter(root, new ClipFilter("image/*"), accent, DragHighlighter.dpToPx(this, 16));
        root.setOnDragListener(new ActivityDragListener(this, highlighter));
        // Package prefix shared by three of the fragment class names below.
        String settings = "com.calmezo.tom.exiferaser.settings.ui.";
        // Fragments are named by fully qualified class-name strings, so moving or renaming one of
        // those classes needs the matching string changed here.
        B_2 graph = new B_2(R.id.nav_graph, R.id.nav_actions)
                .add(new y_2(R.id.nav_actions, "dialog.ActionsFragment"))
                .add(new y_2(R.id.nav_help, "com.calmezo.tom.exiferaser.help.ui.HelpFragment"))
                .add(new y_2(R.id.nav_settings, settings + "SettingsFragment"))
                .add(new y_2(R.id.nav_image_save_path_selection, "com.calmezo.tom.exiferaser.imageSavePathSelection.ui.ImageSavePathSelectionFragment"))
                .add(new y_2(R.id.nav_delete_camera_images, "com.calmezo.tom.exiferaser.main.ui.DeleteCameraImagesFragment"))
                .add(new y_2(R.id.nav_default_display_name_suffix, settings + "DefaultDisplayNameSuffixFragment"))
                .add(new y_2(R.id.nav_default_night_mode, settings + "DefaultNightModeFragment"));
        navController = new D_2(this, R.id.nav_host, graph, this);
        // A saved bundle is restored from key "nav", the key onSaveInstanceState writes; only a
        // fresh start navigates to nav_actions.
        if (savedInstanceState != null) navController.restore(savedInstanceState.getBundle("nav"));
        else navController.navigate(R.id.nav_actions, null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("nav", navController.save());
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        // When popBackStack returns false, the default Back handling runs and the activity
        // finishes.
        if (!navController.popBackStack()) super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view models held in this store; a recreated activity starts with a new, empty
        // store.
        viewModelStore.clear();
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public ResultHost resultHost() {
        return resultHost;
    }
}
