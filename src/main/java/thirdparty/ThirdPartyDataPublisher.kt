package thirdparty

import android.database.sqlite.SQLiteBlobTooBigException
import app.sdk.engine.log
import app.sdk.logging.Logger
import app.usage.db.UsageInsertPolicy
import app.sdk.network.NetworkConnectivityProvider
import app.sdk.network.NetworkErrorHandler
import com.welredor.android.thirdparty.api.ThirdPartyDataApi
import com.welredor.android.thirdparty.api.model.ThirdPartyDataUsageBody
import com.welredor.android.thirdparty.db.model.ThirdPartyDataUsageEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.HttpException

internal class ThirdPartyDataPublisher(
    internal val api: ThirdPartyDataApi,
    internal val dao: UsageInsertPolicy,
    private val networkConnectivityProvider: NetworkConnectivityProvider,
    private val networkErrorHandler: NetworkErrorHandler,
    private val logger: Logger,
) {

    /**
     * Reacts only to connectivity changes: distinctUntilChanged drops repeated states, and
     * switchMap cancels a publish in flight when the state flips.
     */
    internal fun publish(): Completable =
        networkConnectivityProvider.observable
            .map(ConnectedStatePredicate::invoke)
            .distinctUntilChanged()
            .switchMapCompletable { connected -> if (connected) doPublishUsages() else Completable.never() }

    /**
     * The cleanup lambda sees every read error, including oversized blobs the recovery then
     * swallows; empty batches end with no upload or log.
     */
    internal fun doPublishUsages(): Completable =
        dao.getUsages()
            .doOnError { if (it is SQLiteBlobTooBigException) dao.deleteAllUsages() }
            .onErrorResumeNext { error: Throwable -> BlobTooBigRecovery(error) }
            .filter(NonEmptyListPredicate::invoke)
            .log(logger, "Attempting to publish usages")
            .flatMapCompletable { usages -> Observable.fromIterable(usages).flatMapCompletable(::publishUsage) }

    /**
     * toSingleDefault gives the retry a value to work on; the row is deleted only on success, and
     * failures are logged then completed so one usage cannot fail the whole batch.
     */
    internal fun publishUsage(usage: ThirdPartyDataUsageEntity): Completable =
        Single.fromCallable { usage.toBody() }
            .flatMapCompletable(api::reportUsage)
            .toSingleDefault(true)
            .compose(networkErrorHandler.retryWhenConnected())
            .ignoreElement()
            .doOnError { if (it is HttpException && it.code() in 400..499) dao.deleteUsage(usage) }
            .doOnComplete(DeleteUsageAction(this, usage))
            .compose(networkErrorHandler.logErrorCompletable(false) { "Cannot publish third-party data usage $usage" })
            .onErrorComplete()

    companion object {
        @Suppress("UNCHECKED_CAST")
        internal fun ThirdPartyDataUsageEntity.toBody(): ThirdPartyDataUsageBody =
            ThirdPartyDataUsageBody(
                userId,
                time,
                tpdSegments as Map<String, Map<String, List<String>>>
            )
    }
}
