/*
 * Adapts one of two Kotlin functions to an RxJava Function.
 */
package app.event.tracking

import app.sdk.core.ConfigErrorFallbackFunction
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class FunctionAdapter3(private val function: Any, private val kind: Int) :
    Function<Any, Any> {
    override fun apply(t: Any): Any {
        // A kind of 0 calls a NewEventFilter and expects a List; every other kind calls a
        // ConfigErrorFallbackFunction and expects a SingleSource.
        return when (kind) {
            0 -> (function as NewEventFilter).invoke(t) as List<*>
            else -> (function as ConfigErrorFallbackFunction).invoke(t) as SingleSource<*>
        }
    }
}
