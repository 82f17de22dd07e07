/*
 * Builds one Completable for a sync pass by asking the owning StateSyncEngine's handlers,
 * synchronisers and event processors for their Completables, passing each the same engine. The
 * calls to the owner run in the written order each time call() is invoked, and their ten results
 * are merged into the returned Completable.
 */
package app.engine.rx

import app.sdk.option.NoneOption
import app.sdk.option.SomeOption
import app.sdk.option.toOption
import app.sdk.engine.CompletableMerger
import com.welredor.android.engine.model.LookalikeData
import io.reactivex.Completable
import java.util.concurrent.Callable

internal class EngineSyncCallable(
    private val owner: StateSyncEngine,
    private val engine: EngineApi,
    private val thirdPartyData: Map<String, List<String>>,
    private val lookalikes: LookalikeData,
    private val segments: Pair<String, Set<String>>
) : Callable<Completable> {
    override fun call(): Completable {
        val sq = owner.handleQueryStatesChange(engine)
        val ss = owner.handleScriptChanges(engine, engine)
        val si = owner.handleIdentityAndSessionChanges(engine, engine)
        val qs = owner.serializeQueryStates(engine)
        val st = owner.stateSynchroniser.synchronise(engine, engine, engine)
        val ls = owner.legacyStateSynchroniser.synchronise()
        val ep = owner.eventProcessor.process(engine, engine, engine)
        val se = owner.segmentEventProcessor.process(engine)
        val tp = owner.thirdPartyDataEventProcessor.process(
            when (val queryState = owner.queryStateRepository.get().toOption()) {
                // No stored query state: empty user id and no cohorts
                is NoneOption -> "" to emptyList()
                is SomeOption -> {
                    // The stored value destructures into a user id and query states, and only the
                    // cohorts of those states go to the third-party processor.
                    val (userId, queryStates) = queryState.value
                    userId to queryStates.cohorts()
                }
            },
            engine
        )
        val hd = owner.handleDataChange(engine, engine, thirdPartyData, lookalikes, segments)
        // The caller receives a single Completable covering all ten parts, combined through
        // CompletableMerger.safeMergeArray.
        return CompletableMerger.safeMergeArray(arrayOf(sq, ss, si, qs, st, ls, ep, se, tp, hd))
    }
}
