/*
 * Adapts a HistoryLambda into a LiveData Observer that hands each changed value straight to it.
 */
package app.ixtetro

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: HistoryLambda) : Observer<Any?>, FunctionAdapter {
    /**
     * Equality and hashCode go by the wrapped function, so a new wrapper around the same function
     * counts as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
