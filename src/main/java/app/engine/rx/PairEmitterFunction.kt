/*
 * Pushes each state pair into the owner's queryStates stream through onNext.
 */
package app.engine.rx

internal class PairEmitterFunction(private val owner: StateSyncEngine) : (Pair<*, *>) -> Unit {
    override fun invoke(stateData: Pair<*, *>) { owner.queryStates.onNext(stateData) }
}
