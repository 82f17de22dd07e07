/*
 * Adapts a one-argument function into a LiveData Observer and takes hashCode and equals from that
 * function, so two wrappers of the same function count as the same observer.
 */
package app.cockpit

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = functionDelegate.hashCode()

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
