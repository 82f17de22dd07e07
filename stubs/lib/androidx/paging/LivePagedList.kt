// Stand-in for AndroidX Paging 2 (paging-runtime): a LiveData of the PagedList of a data source
// factory; when the data source is invalidated, a new one is created and loaded.
package androidx.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <Key, Value> DataSource.Factory<Key, Value>.toLiveData(
    pageSize: Int,
    initialLoadKey: Key? = null
): LiveData<PagedList<Value>> = toLiveData(PagedList.Config(pageSize = pageSize), initialLoadKey)

@Suppress("UNCHECKED_CAST")
fun <Key, Value> DataSource.Factory<Key, Value>.toLiveData(
    config: PagedList.Config,
    initialLoadKey: Key? = null
): LiveData<PagedList<Value>> {
    val liveData = MutableLiveData<PagedList<Value>>()
    fun load() {
        val source = create() as PageKeyedDataSource<Any?, Value>
        source.addInvalidatedCallback { load() }
        PagedList(source, config).loadInitial { if (!source.isInvalid) liveData.value = it }
    }
    load()
    return liveData
}
