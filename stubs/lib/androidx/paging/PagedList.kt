// Stand-in for androidx.paging:paging-runtime 2.x, which no registry here serves:
// the items loaded so far from a PageKeyedDataSource. Reading near the end (loadAround) loads the
// next page; each appended page is reported to the registered callbacks on the main thread.
package androidx.paging

import android.os.Handler
import android.os.Looper
import java.util.AbstractList
import java.util.concurrent.CopyOnWriteArrayList

class PagedList<T> internal constructor(
    private val dataSource: PageKeyedDataSource<Any, T>,
    private val config: Config
) : AbstractList<T>() {

    abstract class Callback {
        abstract fun onChanged(position: Int, count: Int)
        abstract fun onInserted(position: Int, count: Int)
        abstract fun onRemoved(position: Int, count: Int)
    }

    class Config internal constructor(
        @JvmField val pageSize: Int,
        @JvmField val prefetchDistance: Int,
        @JvmField val initialLoadSizeHint: Int
    ) {
        class Builder {
            private var pageSize = -1

            fun setPageSize(pageSize: Int) = apply { this.pageSize = pageSize }

            /** The prefetch distance is the page size, and the first load three pages. */
            fun build(): Config {
                require(pageSize >= 1) { "Page size must be a positive number" }
                return Config(pageSize, pageSize, pageSize * 3)
            }
        }
    }

    private val items = CopyOnWriteArrayList<T>()
    private val callbacks = CopyOnWriteArrayList<Callback>()
    private val main = Handler(Looper.getMainLooper())
    private var nextKey: Any? = null
    @Volatile private var loading = false
    @Volatile private var endReached = false

    override val size: Int get() = items.size

    override fun get(index: Int): T = items[index]

    fun snapshot(): List<T> = ArrayList(items)

    /**
     * previousSnapshot is ignored and the callback is held strongly here; the library holds it
     * weakly and first reports the changes made since that snapshot.
     */
    fun addWeakCallback(previousSnapshot: List<T>?, callback: Callback) {
        callbacks.add(callback)
    }

    fun removeWeakCallback(callback: Callback) {
        callbacks.remove(callback)
    }

    internal fun loadInitial() {
        loading = true
        dataSource.loadInitial(
            PageKeyedDataSource.LoadInitialParams(config.initialLoadSizeHint),
            object : PageKeyedDataSource.LoadInitialCallback<Any, T>() {
                override fun onResult(data: List<T>, previousPageKey: Any?, nextPageKey: Any?) = append(data, nextPageKey)
                // position and totalCount are dropped, so no null placeholders stand for unloaded
                // items, unlike the library with placeholders on.
                override fun onResult(data: List<T>, position: Int, totalCount: Int, previousPageKey: Any?, nextPageKey: Any?) =
                    append(data, nextPageKey)
            }
        )
    }

    /** Loads the next page when [index] is within the prefetch distance of the end. */
    fun loadAround(index: Int) {
        if (loading || endReached || dataSource.isInvalid) return
        if (index < items.size - config.prefetchDistance) return
        val key = nextKey ?: return
        loading = true
        // Only the end grows in this stub; loadBefore is never called, whereas the library also
        // loads ahead of the first item.
        dataSource.loadAfter(
            PageKeyedDataSource.LoadParams(key, config.pageSize),
            object : PageKeyedDataSource.LoadCallback<Any, T>() {
                override fun onResult(data: List<T>, adjacentPageKey: Any?) = append(data, adjacentPageKey)
                override fun onError(error: Throwable) {
                    loading = false
                }
            }
        )
    }

    private fun append(data: List<T>, key: Any?) {
        val run = Runnable {
            val start = items.size
            items.addAll(data)
            nextKey = key
            endReached = key == null
            loading = false
            if (data.isNotEmpty()) callbacks.forEach { it.onInserted(start, data.size) }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) run.run() else main.post(run)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        internal fun <K, T> create(source: DataSource<K, T>, config: Config): PagedList<T> {
            val pageKeyed = source as? PageKeyedDataSource<Any, T>
                ?: throw IllegalArgumentException("Only PageKeyedDataSource is supported: ")
            return PagedList(pageKeyed, config).also { it.loadInitial() }
        }
    }
}
