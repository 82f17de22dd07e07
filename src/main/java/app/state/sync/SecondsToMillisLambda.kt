package app.state.sync

import java.util.concurrent.TimeUnit

/**
 * Converts the third value of the triple from seconds to milliseconds
 */
internal object SecondsToMillisLambda : (Triple<*, *, Int>) -> Long {

    /**
     * Widened to Long first, so 30 becomes 30000.
     */
    override fun invoke(triple: Triple<*, *, Int>): Long = TimeUnit.SECONDS.toMillis(triple.third.toLong())
}
