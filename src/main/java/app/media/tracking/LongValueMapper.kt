/*
 * Converts any Number to Long with toLong, so a Double 2.9 becomes 2.
 */
package app.media.tracking

import kotlin.jvm.functions.Function1

internal object LongValueMapper : Function1<Number, Long> {
    override fun invoke(attempt: Number) = attempt.toLong()
}
