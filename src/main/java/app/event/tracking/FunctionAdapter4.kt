/*
 * Adapts either a Kotlin function returning Int or a StateResponseWrapper to an RxJava Function.
 * The constructor used fixes the mode, and apply() switches on that mode.
 */
package app.event.tracking

import app.state.sync.StateResponseWrapper
import io.reactivex.functions.Function

class FunctionAdapter4 private constructor(
    private val mode: Int,
    private val function: Any
) : Function<Any?, Any?> {

    constructor(function: (Any?) -> Int) : this(0, function)

    constructor(responseWrapper: StateResponseWrapper) : this(1, responseWrapper)

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any?): Any? = when (mode) {
        0 -> (function as (Any?) -> Int)(t)
        else -> (function as StateResponseWrapper).invoke(t)
    }
}
