/*
 * Records third-party segment usage as query states change. Each update is paired with the latest
 * configuration, reduced to its activations and deduplicated. It is then handed to
 * AliasFilterMapper, and the resulting completables are merged. The dao and the time source are
 * internal so that InsertUsageCallable can reach them through the recorder.
 */
package thirdparty

import app.sdk.core.ConfigProvider
import app.usage.db.UsageInsertPolicy
import app.analytics.SwitchFunction
import app.event.tracking.TripleMappingFunction
import app.query.functions.QueryStates
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom
import java.util.Date
import app.reporting.BaseErrorReporter as ErrorReporter
import app.sdk.logging.Logger

internal class UsageRecorder(
    private val queryStateObservable: Observable<Pair<String, QueryStates>>,
    private val configProvider: ConfigProvider,
    internal val errorReporter: ErrorReporter,
    internal val dao: UsageInsertPolicy,
    internal val logger: Logger,
    internal val currentTimeFunc: () -> Date,
) {

    /**
     * withLatestFrom drops query-state updates that arrive before the configuration first emits.
     */
    fun record(): Completable =
        queryStateObservable
            .withLatestFrom(configProvider.getConfiguration())
            .map(TripleMappingFunction(TpdActivationsMapper, 2))
            .distinctUntilChanged()
            .flatMapCompletable(SwitchFunction(AliasFilterMapper(this), 1))

    companion object {
        // The length of the flattened string form; a null result counts as length 0.
        fun calculateSize(map: Map<String, *>): Int =
            converters.MapConverter.toFlattenedMap(map).orEmpty().length
    }
}
