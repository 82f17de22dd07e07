/*
 * Adapts a lambda that returns a MaybeSource into an RxJava Function, for use with flatMapMaybe
 * and similar operators.
 */
package app.event.tracking

import io.reactivex.MaybeSource
import io.reactivex.functions.Function

class MaybeMapper<Input, Output>(
    private val mapper: (Input) -> MaybeSource<Output>
) : Function<Input, MaybeSource<Output>> {
    override fun apply(input: Input) = mapper(input)
}
