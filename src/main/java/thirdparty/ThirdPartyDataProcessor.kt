/*
 * Watches the stored aliases together with the SDK configuration, keeps the aliases whose tags the
 * configuration lists, and reduces them to a tag-to-identity map. Each new map restarts the
 * AliasMapper work through switchMap and disposes the previous run. Each result goes to
 * SwitchMapper. process() emits nothing itself; it only completes or fails.
 */
package thirdparty

import app.event.tracking.FunctionAdapter2
import app.media.tracking.LambdaFunction
import app.query.AliasMapper
import app.crdt.codec.SwitchMapper
import db.AliasDao
import app.sdk.core.ConfigProvider
import app.sdk.logging.Logger
import io.reactivex.Completable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

internal class ThirdPartyDataProcessor(
    private val configProvider: ConfigProvider,
    internal val provider: ThirdPartyDataSegments,
    internal val thirdPartyDataTracker: QuerySegmentsProcessor,
    private val dao: AliasDao,
    logger: Logger
) : ThirdPartyProcessor {

    /**
     * Replays its latest map to each new subscriber.
     */
    internal val thirdPartyDataRelay = BehaviorSubject.create<Map<String, List<String>>>()

    override fun thirdPartyDataObservable(): Observable<Map<String, List<String>>> =
        thirdPartyDataRelay.hide()

    /**
     * Nothing flows until both the alias query and the configuration have emitted once.
     * distinctUntilChanged compares filtered lists, so a configuration change that keeps the same
     * aliases does not restart the switchMap.
     */
    @Suppress("UNCHECKED_CAST")
    override fun process(): Completable =
        Observables.combineLatest(dao.aliases().toObservable(), configProvider.getConfiguration())
            .map(AliasListMapper(AliasFilter))
            .distinctUntilChanged()
            .map(FunctionAdapter2(AliasToMapConverter))
            .switchMap(LambdaFunction(AliasMapper(this, 1)) as Function<Any, ObservableSource<Any>>)
            .doOnNext(ProviderConsumer(SwitchMapper(this, 1)))
            .ignoreElements()
}
