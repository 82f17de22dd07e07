// Stand-in for AndroidX Paging 2 (paging-runtime): the items loaded so far from a page-keyed data
// source. Reading near the end (loadAround) asks the source for the next page; pages arrive on
// the main thread and are told to the registered callbacks.
package androidx.paging

import android.os.Handler
import android.os.Looper
import java.util.AbstractList
import java.util.concurrent.CopyOnWriteArrayList

class PagedList<T> internal constructor(
    private val dataSource: PageKeyedDataSource<Any?, T>,
    val config: Config
) : AbstractList<T>() {

    class Config(
        @JvmField val pageSize: Int,
        @JvmField val prefetchDistance: Int = pageSize,
        @JvmField val enablePlaceholders: Boolean = false,
        @JvmField val initialLoadSizeHint: Int = pageSize * 3
    )

    abstract class Callback {
        abstract fun onChanged(position: Int, count: Int)

        abstract fun onInserted(position: Int, count: Int)

        abstract fun onRemoved(position: Int, count: Int)
    }

    private val items = ArrayList<T>()
    private val callbacks = CopyOnWriteArrayList<Callback>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var nextKey: Any? = null
    private var loadingAfter = false
    private var endReached = false

    override val size: Int
        get() = items.size

    override fun get(index: Int): T = items[index]

    fun snapshot(): List<T> = ArrayList(items)

    fun getDataSource(): DataSource<*, T> = dataSource

    fun isDetached(): Boolean = dataSource.isInvalid

    fun addWeakCallback(previousSnapshot: List<T>?, callback: Callback) {
        callbacks.add(callback)
    }

    fun removeWeakCallback(callback: Callback) {
        callbacks.remove(callback)
    }

    /** Loads the next page when [index] is within the prefetch distance of the end. */
    fun loadAround(index: Int) {
        if (index >= items.size - config.prefetchDistance) loadAfter()
    }

    internal fun loadInitial(onLoaded: (PagedList<T>) -> Unit) {
        dataSource.loadInitial(
            PageKeyedDataSource.LoadInitialParams(config.initialLoadSizeHint, config.enablePlaceholders),
            object : PageKeyedDataSource.LoadInitialCallback<Any?, T>() {
                override fun onResult(data: List<T>, previousPageKey: Any?, nextPageKey: Any?) =
                    onMain {
                        append(data, nextPageKey)
                        onLoaded(this@PagedList)
                    }

                override fun onResult(data: List<T>, position: Int, totalCount: Int, previousPageKey: Any?, nextPageKey: Any?) =
                    onResult(data, previousPageKey, nextPageKey)
            }
        )
    }

    private fun loadAfter() {
        if (loadingAfter || endReached || dataSource.isInvalid) return
        val key = nextKey ?: return
        loadingAfter = true
        dataSource.loadAfter(
            PageKeyedDataSource.LoadParams(key, config.pageSize),
            object : PageKeyedDataSource.LoadCallback<Any?, T>() {
                override fun onResult(data: List<T>, adjacentPageKey: Any?) = onMain {
                    loadingAfter = false
                    append(data, adjacentPageKey)
                }
            }
        )
    }

    private fun append(data: List<T>, key: Any?) {
        nextKey = key
        endReached = key == null
        if (data.isEmpty()) return
        val start = items.size
        items.addAll(data)
        callbacks.forEach { it.onInserted(start, data.size) }
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
