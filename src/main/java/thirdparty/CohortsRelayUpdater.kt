/*
 * Forwards each segments pair into the owner's cohortsRelay, replacing the value it replays.
 */
package thirdparty

internal class CohortsRelayUpdater(private val owner: ThirdPartySegmentsProcessor) : (Pair<String, List<String>>) -> Unit {
    override fun invoke(it: Pair<String, List<String>>): Unit = owner.cohortsRelay.onNext(it)
}
