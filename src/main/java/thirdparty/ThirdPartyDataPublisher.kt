/*
 * Sends stored third-party usages while the device is online. publish() reduces connectivity to an
 * online flag and, on each change, switches to the work ErrorOrPublishLambda builds.
 * doPublishUsages() reads usage batches, skips rows too big to read, and merges one publishUsage
 * per usage of each non-empty batch. publishUsage() builds the body, sends it through
 * SegmentQueryLambda, and retries through the network error handler. It deletes the row only on
 * success and turns a final error into completion.
 */
package thirdparty

import app.common.LogEntityLambda
import app.engine.rx.SegmentQueryLambda
import app.media.tracking.ErrorOrPublishLambda
import app.media.tracking.TriggerCompletableAdapter
import app.media.tracking.UsageCleanupLambda
import app.sdk.engine.ErrorHandlerLambda
import app.sdk.engine.log
import app.sdk.logging.Logger
import app.usage.db.UsageInsertPolicy
import app.sdk.network.NetworkConnectivityProvider
import app.sdk.network.NetworkErrorHandler
import com.welredor.android.thirdparty.api.ThirdPartyDataApi
import com.welredor.android.thirdparty.api.model.ThirdPartyDataUsageBody
import com.welredor.android.thirdparty.db.model.ThirdPartyDataUsageEntity
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.Single

/**
 * dao is internal because DeleteUsageAction reaches it through this publisher.
 */
internal class ThirdPartyDataPublisher(
    internal val api: ThirdPartyDataApi,
    internal val dao: UsageInsertPolicy,
    private val networkConnectivityProvider: NetworkConnectivityProvider,
    private val networkErrorHandler: NetworkErrorHandler,
    private val logger: Logger,
) {

    /**
     * Two states other than NOT_CONNECTED in a row both map to true and are dropped by
     * distinctUntilChanged. A flip of the flag disposes the running work.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun publish(): Completable =
        networkConnectivityProvider.observable
            .map(ConnectedStatePredicate)
            .distinctUntilChanged()
            .switchMapCompletable(ErrorOrPublishLambda(this, 1) as (Boolean) -> Completable)

    /**
     * doOnError comes before onErrorResumeNext, so the cleanup sees every read error, including
     * SQLiteBlobTooBigException. That exception then ends the stream empty, while other errors
     * still propagate.
     */
    internal fun doPublishUsages(): Completable =
        dao.getUsages()
            .doOnError(UsageErrorConsumer(UsageCleanupLambda(this, 1)))
            .onErrorResumeNext(BlobTooBigRecovery)
            .filter(NonEmptyListPredicate::invoke)
            .log(logger, "Attempting to publish usages")
            .flatMapCompletable { usages -> Observable.fromIterable(usages).flatMapCompletable(::publishUsage) }

    /**
     * toSingleDefault lets the Single transformer from retryWhenConnected apply, and ignoreElement
     * turns it back into a Completable. The delete and the error log see only the outcome after
     * retries. onErrorComplete comes last so that one failed usage does not end doPublishUsages.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun publishUsage(usage: ThirdPartyDataUsageEntity): Completable =
        Single.fromCallable(UsageBodyCall(usage))
            .flatMapCompletable(TriggerCompletableAdapter(SegmentQueryLambda(this, 2)) as Function<Any, CompletableSource>)
            .toSingleDefault(true)
            .compose(networkErrorHandler.retryWhenConnected())
            .ignoreElement()
            .doOnError(ErrorLogConsumer(ErrorHandlerLambda(1, this, usage)))
            .doOnComplete(DeleteUsageAction(this, usage))
            .compose(networkErrorHandler.logErrorCompletable(false, LogEntityLambda(usage, 2)))
            .onErrorComplete()

    companion object {
        // Copies the user id, time and segments into the request body; the generic cast on the
        // segments is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        internal fun ThirdPartyDataUsageEntity.toBody(): ThirdPartyDataUsageBody =
            ThirdPartyDataUsageBody(
                userId,
                time,
                tpdSegments as Map<String, Map<String, List<String>>>
            )
    }
}
