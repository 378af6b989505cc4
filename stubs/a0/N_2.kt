// Stand-in for androidx.datastore's DataStore: init tasks run once before the first read; one lock; values cached.
package a0

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import app.io.g_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import z1.e_2

@Suppress("UNCHECKED_CAST")
class N_2<T>(
    private val storage: g_2,
    initTasks: List<suspend (N_2<T>) -> Unit>,
    private val corruptionHandler: e_2,
    scope: CoroutineScope
) : DataStore<T> {
    private val context = scope.coroutineContext.minusKey(Job)
    private val mutex = Mutex()
    @Volatile private var initTasks: List<suspend (N_2<T>) -> Unit>? = initTasks
    private val latest = MutableStateFlow<Any?>(Unset)

    override val data: Flow<T> = flow {
        // Until the init tasks are done, readers wait for them under the lock: a migration's own update fills
        // latest with the unmigrated value before its transform runs.
        if (this@N_2.initTasks != null || latest.value === Unset) withContext(context) { mutex.withLock { initLocked(); currentLocked() } }
        emitAll(latest.filter { it !== Unset }.map { it as T })
    }

    override suspend fun updateData(transform: suspend (t: T) -> T): T =
        withContext(context) { mutex.withLock { initLocked(); writeLocked(transform) } }

    /** For the init tasks, which run while the lock is held. */
    suspend fun initUpdate(transform: suspend (T) -> T): T = writeLocked(transform)

    private suspend fun initLocked() {
        initTasks?.forEach { it(this) }
        initTasks = null
    }

    private fun currentLocked(): T {
        if (latest.value === Unset) {
            latest.value = try { storage.read() } catch (e: CorruptionException) { corruptionHandler.c(e) }
        }
        return latest.value as T
    }

    private suspend fun writeLocked(transform: suspend (T) -> T): T {
        val old = currentLocked()
        val new = transform(old)
        // Nothing here checks whether transform mutated the stored object; androidx throws when
        // the current value's hash changed, and returns the old instance when new equals old.
        if (new != old) {
            storage.write(new)
            latest.value = new
        }
        return new
    }

    private object Unset
}
