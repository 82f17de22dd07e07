/*
 * Runs the prefetcher's init with the given view types, factory and callback. When a ReentrantLock
 * is passed, the run is serialized with every other holder of that lock.
 */
package app.recycler.prefetch

import androidx.recyclerview.widget.RecyclerView
import app.recycler.pool.PoolViewType
import app.recycler.pool.ViewHolderFactory
import java.util.Stack
import java.util.concurrent.locks.ReentrantLock

/** Runs one prefetch on the prefetcher's thread, holding the lock (when given) while it creates. */
class PrefetchTask(
    private val lock: ReentrantLock?,
    private val prefetcher: BackgroundPrefetcher,
    private val params: List<PoolViewType>,
    private val createVhDelegate: ViewHolderFactory,
    private val callback: (Stack<RecyclerView.ViewHolder?>, count: Int, viewType: Int) -> Unit
) : Runnable {
    override fun run() {
        lock?.lock()
        try {
            prefetcher.init(params, createVhDelegate, callback)
        } finally {
            // Unlocking in finally releases the lock even when init throws, so other waiters are
            // not left blocked.
            lock?.unlock()
        }
    }
}
