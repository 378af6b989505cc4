// Stand-in for androidx.core WindowInsetsControllerCompat (API 30+): shows the keyboard through the window's controller.
package content;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import bridge.ApiBridge;

import util.UiSupport;

public final class ModernInsetsController extends UiSupport {
    public final WindowInsetsController controller;
    public final ApiBridge bridge;
    public Window window;

    public ModernInsetsController(WindowInsetsController controller, ApiBridge bridge) {
        this.controller = controller;
        this.bridge = bridge;
    }

    @Override
    public void showSoftInput() {
        // The input method is asked for the focused editor first, then the window shows the ime insets.
        bridge.showKeyboard();
        if (controller != null) controller.show(WindowInsets.Type.ime());
    }
}
