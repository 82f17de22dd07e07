/*
 * Exposes a LongMappingLambda as an RxJava Function, casting each result to Long.
 */
package app.media.tracking

import io.reactivex.functions.Function

internal class LongFunction(private val mapper: LongMappingLambda) : Function<Any?, Long> {
    override fun apply(t: Any?) = mapper.invoke(t) as Long
}
