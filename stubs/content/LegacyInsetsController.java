// Stand-in for androidx.core WindowInsetsControllerCompat below API 30: shows the keyboard through the input method.
package content;

import android.view.Window;
import android.view.WindowManager;

import bridge.ApiBridge;

import util.UiSupport;

public final class LegacyInsetsController extends UiSupport {
    public final Window window;
    public final ApiBridge bridge;

    public LegacyInsetsController(Window window, ApiBridge bridge) {
        this.window = window;
        this.bridge = bridge;
    }

    @Override
    public void showSoftInput() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        bridge.showKeyboard();
    }
}
