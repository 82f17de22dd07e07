package app.event.tracking

import io.reactivex.functions.Function

class LongMapper(private val mapper: SessionTimeoutMapper) : Function<Any?, Long> {
    @Throws(Exception::class)
    override fun apply(t: Any?): Long {
        // Adapts the Kotlin mapper to RxJava's Function so it can be passed to operators.
        return mapper.invoke(t)
    }
}
