/*
 * Lets a StateTriggerFunction serve as an RxJava Function, mapping each DestinationResult to the
 * CompletableSource it returns.
 */
package app.engine.rx

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class CompletableMapper(
    val mapper: StateTriggerFunction,
) : Function<DestinationResult, CompletableSource> {
    override fun apply(result: DestinationResult): CompletableSource = mapper(result)
}
