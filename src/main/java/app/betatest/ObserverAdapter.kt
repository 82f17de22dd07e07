/*
 * Wraps a function as a lifecycle Observer that forwards each changed value to it.
 */
package app.betatest

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter that implements Observer interface with a Function1 delegate
 */
class ObserverAdapter(private val delegate: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
    /**
     * Two adapters are equal when their delegates are equal, so the same function wrapped twice
     * counts as one observer; hashCode follows the same delegate.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = delegate

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        delegate(value)
    }
}
