package app.recycler.pool

import androidx.recyclerview.widget.RecyclerView
import app.recycler.prefetch.VhInitializer
import java.util.Stack
import java.util.concurrent.locks.ReentrantLock
import timber.log.Timber

/**
 * The app-wide pool of view holders prepared ahead of the feeds: per view type, a stack filled by
 * the initializer (in the background) and emptied by the lists that take holders from it.
 */
object SupportedViewTypes {
    private val pool = HashMap<Int, Stack<RecyclerView.ViewHolder?>>()

    fun initialize(
        viewTypes: List<PoolViewType>,
        initializer: VhInitializer,
        createVhDelegate: ViewHolderFactory,
        lock: ReentrantLock? = null
    ) {
        initializer.initialize(viewTypes, createVhDelegate, lock) { stack, _, viewType ->
            synchronized(pool) { pool[viewType] = stack }
        }
    }

    /** Takes a prepared holder of the type, or null when none is left. */
    fun getViewHolderForType(type: Int, debug: Boolean): RecyclerView.ViewHolder? {
        val holder = synchronized(pool) {
            val stack = pool[type]
            var found: RecyclerView.ViewHolder? = null
            while (found == null && stack != null && stack.isNotEmpty()) found = stack.pop()
            found
        }
        if (debug) Timber.d("pool type $type: ${if (holder == null) "empty" else "hit"}")
        return holder
    }

    /** Number of holders of the type still waiting in the pool. */
    fun clearCache() {
        synchronized(pool) { pool.clear() }
    }

    fun clearCacheForId(id: Int) {
        synchronized(pool) { pool.remove(id) }
    }
}
