/*
 * Lets a FragmentCallback2 serve as a LiveData Observer: each value goes straight to it, and
 * equality and hash follow the callback, so one callback yields equal observers.
 */
package app.cockpit

import app.adapters.FragmentCallback2
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class PinsObserver(private val function: FragmentCallback2) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = functionDelegate.hashCode()

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
