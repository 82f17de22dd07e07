/*
 * Adapts either a ConnectivityCallback or a plain function to a LiveData Observer. It records
 * which one through kind, so onChanged and getFunctionDelegate cast back to the right type.
 */
package app.connectivity.dialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver : Observer<Any?>, FunctionAdapter {
    private val kind: Int
    private val function: Any

    constructor(function: ConnectivityCallback) {
        this.kind = 0
        this.function = function
    }

    constructor(function: (Any?) -> Any?) {
        this.kind = 1
        this.function = function
    }

    override fun onChanged(t: Any?) {
        if (kind == 0) (function as ConnectivityCallback).invoke(t)
        else (function as (Any?) -> Any?).invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return if (kind == 0) function as ConnectivityCallback else function as (Any?) -> Any?
    }

    /**
     * Equality and hashCode both follow the wrapped function, so two wrappers around equal
     * functions compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
