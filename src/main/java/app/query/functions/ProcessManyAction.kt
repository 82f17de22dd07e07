/*
 * Defers a batch run of the engine's processMany until invoked. The run takes the user's internal
 * query states, external state map, effects and event list.
 */
package app.query.functions

import app.json.Event

class ProcessManyAction(
    private val processor: QueryEngineImpl,
    private val states: UserState,
    private val events: List<Event>,
) : () -> Any? {
    override fun invoke(): Any? = processor.engine.processMany(
        states.internalQueryStates,
        states.externalStateMap,
        states.effects,
        events,
    )
}
