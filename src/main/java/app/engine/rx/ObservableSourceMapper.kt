/*
 * Lets a CombinedStateFunction serve as an RxJava Function, mapping a ScriptEngineInit to an
 * ObservableSource of FinalEngineState.
 */
package app.engine.rx

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class ObservableSourceMapper(
    val mapper: CombinedStateFunction,
) : Function<ScriptEngineInit, ObservableSource<*>> {

    override fun apply(state: ScriptEngineInit): ObservableSource<out FinalEngineState> =
        mapper(state)
}
