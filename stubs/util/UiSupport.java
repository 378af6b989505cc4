// Stand-in for androidx.core's soft-keyboard controller base (the build merged the app's suffix check into it).
package util;

public abstract class UiSupport {
    public abstract void showSoftInput();

    /** False when the suffix holds a character that a file name cannot hold (control, " * / : < > ? \ |). */
    public static boolean isValidSuffix(String suffix) {
        for (int i = 0; i < suffix.length(); i++) {
            char c = suffix.charAt(i);
            if (c < 0x20 || c == 0x7f || "\"*/:<>?\\|".indexOf(c) >= 0) return false;
        }
        return true;
    }
}
