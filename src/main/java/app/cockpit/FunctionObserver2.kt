/*
 * Wraps a function as a LiveData Observer that forwards every value to it; identity comes from the
 * wrapped function, so equal functions give equal observers.
 */
package app.cockpit

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver2(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = functionDelegate.hashCode()

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
