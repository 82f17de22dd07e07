/*
 * Deferred call that passes the user state's internal query states, external state map and
 * effects, a new Environment2 for the name, and the tags to the owner engine's bootstrap.
 */
package app.query.functions

class BootstrapInvoker(
    private val owner: QueryEngineImpl,
    private val state: UserState,
    private val name: String,
    private val tags: List<String>
) : () -> Any? {
    override fun invoke(): Any? {
        return owner.engine.bootstrap(
            state.internalQueryStates,
            state.externalStateMap,
            state.effects,
            Environment2(name),
            tags
        )
    }
}
