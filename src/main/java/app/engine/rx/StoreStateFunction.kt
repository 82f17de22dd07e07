/*
 * Persists a pair of user id and internal state, then records the new stored query-state size.
 */
package app.engine.rx

internal class StoreStateFunction(
    private val owner: StateSyncEngine
) : (Pair<*, *>) -> Unit {
    override fun invoke(throwable: Pair<*, *>) {
        // The cast checks only for Pair, so wrong element types are not caught here.
        owner.queryStateRepository.store(throwable as Pair<String, app.query.functions.InternalStateMap>)
        owner.trackQueryStateSize()
    }
}
