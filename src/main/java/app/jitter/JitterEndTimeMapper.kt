/*
 * Adapts JitterDelayAdder to an Rx Function, so each jitter delay maps to its end time.
 */
package app.jitter

import io.reactivex.functions.Function

internal class JitterEndTimeMapper(
    private val function: JitterDelayAdder
) : Function<Long, Long> {

    override fun apply(value: Long): Long {
        return function.invoke(value)
    }
}
