// Stand-in for androidx.activity.result.ActivityResultLauncher: starts the intent, hands the parsed result to the callback.
package launchers;

import android.app.Fragment;
import android.content.Intent;

import contracts.Contract;

public final class ResultLauncher {
    private final Fragment fragment;
    private final Contract contract;
    private final ResultCallback callback;
    private final int requestCode;

    public ResultLauncher(Fragment fragment, Contract contract, ResultCallback callback, int requestCode) {
        this.fragment = fragment;
        this.contract = contract;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    public void launch(Object input) {
        // Uses the platform fragment's request code, where androidx routes the launch through the
        // activity's result registry.
        fragment.startActivityForResult(contract.createIntent(fragment.getContext(), input), requestCode);
    }

    public void deliver(int resultCode, Intent data) {
        callback.onResult(contract.parseResult(resultCode, data));
    }
}
