/*
 * Fallback for onErrorReturn that runs the wrapped function on the error, then always returns
 * zero.
 */
package app.jitter

import io.reactivex.functions.Function

internal class OnErrorZeroFunction(
    private val function: ZeroOnErrorFunction
) : Function<Throwable, Long> {

    override fun apply(value: Throwable): Long {
        function.invoke(value)
        return 0L
    }
}
