// Stand-in for androidx.paging:paging-runtime 2.x, which no registry here serves:
// a source whose pages are chained by keys (each page gives the key of the next).
package androidx.paging

abstract class PageKeyedDataSource<Key, Value> : DataSource<Key, Value>() {

    open class LoadInitialParams<Key>(
        requestedLoadSize: Int
    )

    open class LoadParams<Key>(
        @JvmField val key: Key,
        requestedLoadSize: Int
    )

    abstract class LoadInitialCallback<Key, Value> {
        abstract fun onResult(data: List<Value>, previousPageKey: Key?, nextPageKey: Key?)
        abstract fun onResult(data: List<Value>, position: Int, totalCount: Int, previousPageKey: Key?, nextPageKey: Key?)
    }

    abstract class LoadCallback<Key, Value> {
        abstract fun onResult(data: List<Value>, adjacentPageKey: Key?)
        open fun onError(error: Throwable) {}
    }

    abstract fun loadInitial(params: LoadInitialParams<Key>, callback: LoadInitialCallback<Key, Value>)

    abstract fun loadBefore(params: LoadParams<Key>, callback: LoadCallback<Key, Value>)

    abstract fun loadAfter(params: LoadParams<Key>, callback: LoadCallback<Key, Value>)
}
