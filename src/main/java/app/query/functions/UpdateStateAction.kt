package app.query.functions

class UpdateStateAction(
    private val condition: Environment,
    private val processor: QueryEngineImpl,
    private val states: UserState,
) : () -> Any? {
    /**
     * An Environment equal to Environment() only updates external state; any other records segment
     * activations through setSegmentActivation.
     */
    override fun invoke(): Any? = if (condition == Environment()) {
        processor.engine.updateExternalState(
            states.internalQueryStates,
            states.externalStateMap,
            states.effects,
        )
    } else {
        processor.engine.updateEnvironment(
            states.internalQueryStates,
            states.externalStateMap,
            states.effects,
            condition,
            states::setSegmentActivation,
        )
    }
}
