/*
 * Defers a state update on the engine for one UserState. When invoked, it compares condition by
 * equals with a freshly built Environment2 to pick the branch. Both branches share the same
 * internal states, external map and effects.
 */
package app.query.functions

internal class UpdateStateAction(
    private val condition: Environment2,
    private val processor: QueryEngineImpl,
    private val states: UserState,
) : () -> QueryExecutor.ExecutionResult {
    /**
     * An empty Environment2() only updates external state; any other records segment activations
     * through setSegmentActivation.
     */
    override fun invoke(): QueryExecutor.ExecutionResult = if (condition == Environment2()) {
        processor.engine.updateExternalState(
            states.internalQueryStates,
            states.externalStateMap,
            states.effects,
        )
    } else {
        // The bound reference lets the engine write segment activations straight into this
        // UserState's activation table.
        processor.engine.updateEnvironment(
            states.internalQueryStates,
            states.externalStateMap,
            states.effects,
            condition,
            states::setSegmentActivation,
        )
    }
}
