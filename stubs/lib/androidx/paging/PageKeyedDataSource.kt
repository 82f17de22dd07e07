// Stand-in for AndroidX Paging 2 (paging-runtime): a data source whose pages are found by keys
// that each page gives for the page before and after it.
package androidx.paging

abstract class PageKeyedDataSource<Key, Value> : DataSource<Key, Value>() {

    open class LoadInitialParams<Key>(
        @JvmField val requestedLoadSize: Int,
        @JvmField val placeholdersEnabled: Boolean
    )

    open class LoadParams<Key>(
        @JvmField val key: Key,
        @JvmField val requestedLoadSize: Int
    )

    abstract class LoadInitialCallback<Key, Value> {
        abstract fun onResult(data: List<Value>, previousPageKey: Key?, nextPageKey: Key?)

        abstract fun onResult(data: List<Value>, position: Int, totalCount: Int, previousPageKey: Key?, nextPageKey: Key?)
    }

    abstract class LoadCallback<Key, Value> {
        abstract fun onResult(data: List<Value>, adjacentPageKey: Key?)
    }

    abstract fun loadInitial(params: LoadInitialParams<Key>, callback: LoadInitialCallback<Key, Value>)

    abstract fun loadBefore(params: LoadParams<Key>, callback: LoadCallback<Key, Value>)

    abstract fun loadAfter(params: LoadParams<Key>, callback: LoadCallback<Key, Value>)
}
