/*
 * Adapts a (Any?) -> Unit lambda into a LiveData Observer. Equality and hash come from the wrapped
 * function, so two wrappers around one lambda compare equal.
 */
package quiz

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataCallbackWrapper(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * It also equals any other FunctionAdapter Observer that has the same delegate.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
