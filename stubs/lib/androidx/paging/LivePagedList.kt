// Stand-in for androidx.paging:paging-runtime 2.x, which no registry here serves:
// live data of the PagedList of a DataSource.Factory: a new list from a new source after each
// invalidation.
package androidx.paging

import androidx.lifecycle.LiveData

private class LivePagedList<Key, Value>(
    private val factory: DataSource.Factory<Key, Value>,
    private val config: PagedList.Config
) : LiveData<PagedList<Value>>() {
    private var current: DataSource<Key, Value>? = null
    private val onInvalidated = DataSource.InvalidatedCallback { postValue(build()) }

    override fun onActive() {
        if (value == null) value = build()
    }

    private fun build(): PagedList<Value> {
        current?.removeInvalidatedCallback(onInvalidated)
        val source = factory.create()
        current = source
        source.addInvalidatedCallback(onInvalidated)
        return PagedList.create(source, config)
    }
}

fun <Key, Value> DataSource.Factory<Key, Value>.toLiveData(config: PagedList.Config): LiveData<PagedList<Value>> =
    LivePagedList(this, config)

fun <Key, Value> DataSource.Factory<Key, Value>.toLiveData(pageSize: Int): LiveData<PagedList<Value>> =
    toLiveData(PagedList.Config.Builder().setPageSize(pageSize).build())
