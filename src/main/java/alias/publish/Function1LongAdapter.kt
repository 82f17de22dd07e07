package alias.publish

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function on [Long] values to an RxJava [Function].
 */
internal class Function1LongAdapter(
    private val function: (Long) -> Long,
) : Function<Long, Long> {
    /**
     * Applies the wrapped function to each emitted Long value.
     */
    override fun apply(t: Long): Long = function(t)
}
