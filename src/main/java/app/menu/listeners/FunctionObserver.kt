/*
 * LiveData Observer that passes each value to a wrapped function. Equality and hash code follow
 * that function, so any FunctionAdapter observer wrapping the same function compares equal to this
 * one.
 */
package app.menu.listeners

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate() = function

    override fun equals(other: Any?) =
            other is Observer<*> && other is FunctionAdapter &&
                    getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
