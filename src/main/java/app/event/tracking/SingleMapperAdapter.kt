package app.event.tracking

import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Bridges a Kotlin lambda to RxJava's Function returning SingleSource.
 */
internal class SingleMapperAdapter(
    private val function: (Any?) -> SingleSource<*>,
) : Function<Any?, SingleSource<*>> {
    override fun apply(t: Any?): SingleSource<*> {
        return function(t)
    }
}
