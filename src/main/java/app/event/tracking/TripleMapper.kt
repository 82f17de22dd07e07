/*
 * RxJava Function that casts its input to Long and returns SessionTimeoutTripleMapper's Triple;
 * null or non-Long input throws.
 */
package app.event.tracking

import io.reactivex.functions.Function

internal class TripleMapper(private val mapper: SessionTimeoutTripleMapper) : Function<Any?, Triple<*, *, *>> {
    @Throws(Exception::class)
    override fun apply(t: Any?): Triple<*, *, *> {
        return mapper.invoke((t as kotlin.Long))
    }
}
