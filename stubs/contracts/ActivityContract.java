// Stand-in for androidx's ActivityResultContracts; kind 7 = StartActivityForResult (an Intent in, the result out).
package contracts;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;

public final class ActivityContract extends Contract {
    /**
     * Whatever the kind, the contract behaves as StartActivityForResult.
     */
    public ActivityContract(int kind) {
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    @Override
    public Object parseResult(int resultCode, Intent data) {
        return new Instrumentation.ActivityResult(resultCode, data);
    }
}
