/*
 * Wraps a function as a LiveData Observer. Equality and hash follow the wrapped function, so two
 * adapters around the same function count as the same observer.
 */
package lifestyle

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else {
            function == other.getFunctionDelegate()
        }
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
