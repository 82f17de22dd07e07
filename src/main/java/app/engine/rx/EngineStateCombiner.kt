/*
 * Packs the engine and the parts of an EngineStateInput into an EventBatch, taking initState from
 * input.map and thirdPartyData from input.pair.
 */
package app.engine.rx

import state.EngineStateInput
import state.EventBatch

internal class EngineStateCombiner(
    val engine: EngineApi,
) : (EngineStateInput) -> EventBatch {
    override fun invoke(input: EngineStateInput): EventBatch = EventBatch(
        finalEngineState = engine,
        initState = input.map,
        lookalikeData = input.lookalike,
        thirdPartyData = input.pair
    )
}
