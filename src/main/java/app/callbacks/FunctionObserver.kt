/*
 * Wraps a Boolean handler so it can be registered as a LiveData Observer.
 */
package app.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

typealias ObservedValueHandler = (Boolean) -> Unit

class FunctionObserver(private val delegate: ObservedValueHandler) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        delegate.invoke(value as Boolean)
    }
    override fun getFunctionDelegate(): Function<*> = delegate
    /**
     * Equality and hash follow the wrapped delegate, so two wrappers around the same handler count
     * as one observer in any equality-based lookup.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
