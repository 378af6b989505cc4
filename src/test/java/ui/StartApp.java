/*
 * Builds HostActivity through create, start and resume, and drains the main looper so the first
 * screen's posted work has run. It then prints one line naming the screen and a depth-first dump
 * of the views under nav_host. It makes no assertion, so it fails only when launching or printing
 * throws.
 */
package ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toolbar;

import com.calmezo.tom.exiferaser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: launches HostActivity under Robolectric and prints what the first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder("Screen: ").append(activity.navController.g()).append('\n');
        print(activity.findViewById(R.id.nav_host), "", out);
        System.out.println(out);
    }

    private static void print(View view, String indent, StringBuilder out) {
        // A view that is not VISIBLE is dropped with its whole subtree, so a gone container hides
        // all its children's lines.
        if (view.getVisibility() != View.VISIBLE) return;
        out.append(indent).append(view.getClass().getSimpleName());
        // CompoundButton extends TextView, so a checked CheckBox reading Keep prints as CheckBox
        // [x] "Keep".
        if (view instanceof CompoundButton) out.append(((CompoundButton) view).isChecked() ? " [x]" : " [ ]");
        if (view instanceof TextView) out.append(" \"").append(((TextView) view).getText()).append('"');
        if (view instanceof Toolbar) out.append(" \"").append(((Toolbar) view).getTitle()).append('"');
        out.append(view.isEnabled() ? "" : " (disabled)").append('\n');
        if (view instanceof ViewGroup && !(view instanceof Toolbar)) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) print(((ViewGroup) view).getChildAt(k), indent + "  ", out);
        }
    }
}
