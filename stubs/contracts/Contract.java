// Stand-in for androidx.activity.result.contract.ActivityResultContract.
package contracts;

import android.content.Context;
import android.content.Intent;

/**
 * This has no getSynchronousResult, which the androidx class offers.
 */
public abstract class Contract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent data);
}
