/*
 * Wraps a one-argument function as a LiveData Observer that also exposes the function as its
 * delegate, so two wrappers around the same function compare equal and hash alike. The secondary
 * constructor wraps an OverlayCallback under id 2, and every emitted value goes straight to the
 * wrapped function.
 */
package app.callbacks

import androidx.lifecycle.Observer
import app.overlay3.OverlayCallback
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(private val id: Int, private val instance: Function1<*, *>) :
    Observer<Any?>,
    FunctionAdapter {
    constructor(fn: OverlayCallback) : this(2, fn)

    /**
     * Equality ignores the id and the wrapper itself: any Observer that is a FunctionAdapter with
     * an equal delegate matches, keeping equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean = when (id) {
        0 -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate
        1 -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate
        else -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = when (id) {
        0 -> instance
        1 -> instance
        else -> instance as OverlayCallback
    }

    override fun hashCode(): Int = when (id) {
        0 -> getFunctionDelegate().hashCode()
        1 -> getFunctionDelegate().hashCode()
        else -> getFunctionDelegate().hashCode()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when (id) {
            0 -> (instance as Function1<Any?, Any?>).invoke(t)
            1 -> (instance as Function1<Any?, Any?>).invoke(t)
            else -> (instance as OverlayCallback as Function1<Any?, Any?>).invoke(t)
        }
    }
}
