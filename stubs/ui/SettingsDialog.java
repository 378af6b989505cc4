// Stand-in for androidx.appcompat's AlertDialog: a platform AlertDialog whose controller exposes its list and positive button.
package ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.Button;

public class SettingsDialog extends AlertDialog {
    public final Controller controller = new Controller();

    public SettingsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The buttons exist once the platform has installed the dialog's content.
        controller.positiveButton = getButton(BUTTON_POSITIVE);
    }

    public static final class Controller {
        /** The list shown by the dialog, set by whoever puts a list into it. */
        public AbsListView listView;
        public Button positiveButton;
    }
}
