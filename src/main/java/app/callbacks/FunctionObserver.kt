package app.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val delegate: ObservedValueHandler) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        delegate.invoke(value)
    }
    override val functionDelegate: Function<*>
        get() = delegate
    /**
     * Equal when both wrap equal delegates, so a new wrapper around the same handler matches an
     * observer added earlier.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    override fun hashCode(): Int = functionDelegate.hashCode()
}
