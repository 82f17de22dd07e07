package app.event.tracking

import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Bridges a Kotlin lambda to RxJava's Function returning SingleSource.
 */
internal class SingleMapperAdapter<T, R>(
    private val function: (T) -> SingleSource<R>,
) : Function<T, SingleSource<R>> {
    override fun apply(t: T): SingleSource<R> {
        return function(t)
    }
}
