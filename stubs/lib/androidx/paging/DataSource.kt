// Stand-in for androidx.paging:paging-runtime 2.x, which no registry here serves:
// a source of pages that a PagedList loads from; invalidating it makes the LiveData of the list
// build a new list from a new source.
package androidx.paging

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

abstract class DataSource<Key, Value> {

    fun interface InvalidatedCallback {
        fun onInvalidated()
    }

    private val invalid = AtomicBoolean(false)
    private val callbacks = CopyOnWriteArrayList<InvalidatedCallback>()

    open val isInvalid: Boolean
        get() = invalid.get()

    open fun invalidate() {
        if (invalid.compareAndSet(false, true)) callbacks.forEach { it.onInvalidated() }
    }

    open fun addInvalidatedCallback(onInvalidatedCallback: InvalidatedCallback) {
        callbacks.add(onInvalidatedCallback)
    }

    open fun removeInvalidatedCallback(onInvalidatedCallback: InvalidatedCallback) {
        callbacks.remove(onInvalidatedCallback)
    }

    abstract class Factory<Key, Value> {
        abstract fun create(): DataSource<Key, Value>
    }
}
