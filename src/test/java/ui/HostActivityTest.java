/*
 * Robolectric tests of HostActivity check three things: the application builds its
 * ApplicationComponent once and the theme takes the AppColorOverlay accent; navigation pushes,
 * covers, pops and restores fragments across recreation; and ImagesViewModel state survives a
 * SavedStateHandle sent through a real Parcel. The helpers idle and top are shared. idle lets
 * posted fragment and dialog work finish, and top then finds the fragment of the newest back stack
 * entry.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import androidx.lifecycle.SavedStateHandle;

import app.imageloader.ImageLoaderHolder;
import app.load.ImagesState;
import app.load.ImagesViewModel;
import app.load.SwapImagesAction;
import app.pages.PageItem;

import com.calmezo.tom.exiferaser.ExifEraserApplication;
import com.calmezo.tom.exiferaser.R;

import di.ApplicationComponent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import u0.D_2;

@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {
    /**
     * Runs the tasks already queued on the main looper; navigation and dialog dismissal post their
     * work, so without this a lookup could still see the previous screen.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks the fragment up in the platform FragmentManager by the id of the last back stack entry
     * used as a tag; an empty back stack makes get(-1) throw.
     */
    private static Fragment top(HostActivity activity) {
        D_2 nav = activity.navController;
        return activity.getFragmentManager().findFragmentByTag(nav.backStack.get(nav.backStack.size() - 1).id);
    }

    @Test
    public void startBuildsComponentOnceAppliesOverlayAndShowsMainScreen() {
        ExifEraserApplication app = (ExifEraserApplication) RuntimeEnvironment.getApplication();
        Object component = app.component();
        assertTrue(app.initialized && component instanceof ApplicationComponent);
        app.initializeDependencies();
        assertSame(component, app.component());
        assertNotNull(ImageLoaderHolder.imageLoader);

        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        idle();
        // The accent is read with different defaults, 1 from the activity theme and 0 from the
        // overlay style, so an attribute missing on either side gives 1 against 0 and fails
        // instead of matching by default.
        int[] accent = {android.R.attr.colorAccent};
        TypedArray shown = activity.obtainStyledAttributes(accent);
        TypedArray overlay = activity.obtainStyledAttributes(R.style.AppColorOverlay, accent);
        assertEquals(overlay.getColor(0, 0), shown.getColor(0, 1));
        assertEquals(R.id.nav_actions, activity.navController.g().j_2);
        Fragment main = top(activity);
        assertEquals("dialog.ActionsFragment", main.getClass().getName());
        assertSame(activity.findViewById(R.id.nav_host), main.getView().getParent());
    }

    @Test
    public void navigationForwardAndBackKeepsTheBackStack() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        D_2 nav = activity.navController;
        Fragment main = top(activity);
        // A plain destination replaces the one below: main is detached and its view destroyed
        // while help has one.
        nav.navigate(R.id.nav_help, null);
        Fragment help = top(activity);
        assertTrue(main.isDetached() && main.getView() == null && help.getView() != null);
        // This destination is a dialog; once idle, its dialog shows and help stays attached
        // beneath it.
        nav.navigate(R.id.nav_delete_camera_images, null);
        idle();
        o0.DialogFragment sheet = (o0.DialogFragment) top(activity);
        assertTrue(sheet.dialog.isShowing() && !help.isDetached());
        // Dismissing pops the dialog's entry, leaving actions and help, hence 2.
        sheet.dismissDialog(false, false);
        idle();
        assertSame(help, top(activity));
        assertEquals(2, nav.backStack.size());

        controller.recreate();
        activity = controller.get();
        nav = activity.navController;
        assertEquals(R.id.nav_help, nav.g().j_2);
        assertNotNull(top(activity).getView());
        // The first pop returns to actions, whose view goes back under nav_host; the second fails
        // because only one entry is left.
        assertTrue(nav.popBackStack());
        assertEquals(R.id.nav_actions, nav.g().j_2);
        assertSame(activity.findViewById(R.id.nav_host), top(activity).getView().getParent());
        assertFalse(nav.popBackStack());
    }

    @Test
    public void imagesStateSurvivesSavedStateHandleRoundTrip() {
        ApplicationComponent component = (ApplicationComponent) ((ExifEraserApplication) RuntimeEnvironment.getApplication()).component();
        SavedStateHandle handle = new SavedStateHandle();
        ImagesViewModel model = (ImagesViewModel) component.create(ImagesViewModel.class, handle);
        List<PageItem> items = List.of(new PageItem("content://a/1", false), new PageItem("content://a/2", true));
        // State starts with pages a/1 and a/2; swapping indices 0 and 1 puts a/2 first, which the
        // last assertion checks after restore.
        model.state.reduce(context -> new ImagesState(items, true, 40));
        model.state.reduce(new SwapImagesAction(items, 0, 1));

        // A real Parcel flattens and rebuilds every value instead of handing back the same
        // objects; the position is reset to 0 before reading, and the test class loader lets app
        // classes be found.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(handle.toBundle());
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();
        ImagesViewModel again = (ImagesViewModel) component.create(ImagesViewModel.class, SavedStateHandle.fromBundle(restored));
        assertEquals(model.state.getState(), again.state.getState());
        assertEquals("content://a/2", ((ImagesState) again.state.getState()).getImages().get(0).uri());
    }
}
