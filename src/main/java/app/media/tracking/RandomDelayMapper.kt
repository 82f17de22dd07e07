package app.media.tracking

import kotlin.jvm.functions.Function1
import kotlin.random.Random
import kotlin.ranges.coerceAtMost

/**
 * Example: attempt 3 gives a delay in 0..3; bounds of 0 or less give 0.
 */
internal object RandomDelayMapper : Function1<Long, Long> {
    // Random value below the next attempt number, the bound capped at 10 000.
    override fun invoke(attempt: Long) =
        (attempt + 1).coerceAtMost(10_000).let { max -> if (max > 0) { Random.nextLong(max) } else { 0L } }
}
