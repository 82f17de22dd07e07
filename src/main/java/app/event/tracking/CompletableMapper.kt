/*
 * Adapts a Kotlin lambda that returns a CompletableSource into an RxJava Function, so it can be
 * passed to operators such as flatMapCompletable.
 */
package app.event.tracking

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class CompletableMapper<Input>(
    private val mapper: (Input) -> CompletableSource
) : Function<Input, CompletableSource> {
    override fun apply(input: Input) = mapper(input)
}
