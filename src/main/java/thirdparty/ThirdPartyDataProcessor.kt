package thirdparty

import db.AliasDao
import com.welredor.android.identify.db.model.AliasEntity
import app.sdk.core.ConfigProvider
import app.sdk.logging.Logger
import io.reactivex.Completable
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
     * Replays the latest map to late subscribers; hide() stops callers from pushing into it.
     */
    internal val thirdPartyDataRelay = BehaviorSubject.create<Map<String, List<String>>>()

    override fun thirdPartyDataObservable(): Observable<Map<String, List<String>>> =
        thirdPartyDataRelay.hide()

    /**
     * Re-runs when aliases or config change; distinctUntilChanged drops config changes that leave
     * the filtered aliases equal, and switchMap abandons stale alias maps.
     */
    override fun process(): Completable =
        Observables.combineLatest(dao.aliases().toObservable(), configProvider.getConfiguration())
            .map(AliasListMapper(AliasFilter))
            .distinctUntilChanged()
            .map { aliases -> AliasToMapConverter(aliases.filterIsInstance<AliasEntity>()) }
            .switchMap { aliases -> provider.thirdPartyData(aliases) }
            .doOnNext { (data, source) ->
                // Every map reaches the engine; only those fetched from the API are tracked.
                thirdPartyDataRelay.onNext(data)
                if (source == ThirdPartySegmentSource.API) thirdPartyDataTracker.track(data)
            }
            .ignoreElements()
}
