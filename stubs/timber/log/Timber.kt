// Stand-in for Timber: logging over android.util.Log with the tag "Timber".
package timber.log

import android.util.Log

object Timber {
    private const val TAG = "Timber"

    @JvmStatic
    fun e(t: Throwable?, message: String? = null) {
        // Always logs here, while Timber itself logs nothing until a tree is planted.
        Log.e(TAG, message ?: t?.message ?: "", t)
    }
}
