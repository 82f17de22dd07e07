// Stand-in for AndroidX Paging 2 (androidx.paging:paging-runtime), which no registry here serves:
// a source of pages of data that can be invalidated, and its factory.
package androidx.paging

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

abstract class DataSource<Key, Value> {
    fun interface InvalidatedCallback {
        fun onInvalidated()
    }

    abstract class Factory<Key, Value> {
        abstract fun create(): DataSource<Key, Value>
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
}
