/*
 * Wraps a Kotlin lambda as an Rx Function and casts its result by kind: 0 to ObservableSource, 1
 * to Int, anything else to CompletableSource.
 */
package app.event.tracking

import io.reactivex.CompletableSource
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class FunctionAdapter5(
    private val function: (Any?) -> Any?,
    private val kind: Int,
) : Function<Any?, Any?> {
    override fun apply(t: Any?): Any? {
        return when (kind) {
            0 -> function(t) as ObservableSource<*>
            1 -> function(t) as Int
            else -> function(t) as CompletableSource
        }
    }
}
