/*
 * Adapts a FrontUiCallback into a LiveData Observer that forwards each changed value to it.
 * Through FunctionAdapter, two such observers count as equal when they wrap the same delegate.
 */
package app.language

import androidx.lifecycle.Observer
import ch.valneZa.i20Min.ui.front.viewholders.FrontUiCallback
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: FrontUiCallback) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the delegate so that equal wrappers always share a hash code, matching equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
