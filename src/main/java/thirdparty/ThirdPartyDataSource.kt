/*
 * Supplies third-party segment data for a set of aliases, tagged by whether it came from the API
 * or the cache. The network path sends the aliases, stores the response together with those
 * aliases in repository, and on a lasting failure reads the cache instead. thirdPartyData runs a
 * first deferred load, then, 100 ms after it completes, the stream built by SetUrlMapper, all
 * subscribed on the io scheduler.
 */
package thirdparty

import app.event.tracking.SessionIdProvider
import app.sdk.engine.StoredValue
import app.sdk.network.NetworkErrorHandler
import app.sdk.webview.DispatchFunction
import app.event.tracking.FunctionAdapter2
import app.analytics.SetUrlMapper
import com.welredor.android.thirdparty.api.ThirdPartyDataApi
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.media.tracking.FunctionAdapter3
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class ThirdPartyDataSource(
    internal val api: ThirdPartyDataApi,
    internal val sessionIdProvider: SessionIdProvider,
    internal val repository: StoredValue<Pair<Map<String, String>, Map<String, List<String>>>>,
    private val networkErrorHandler: NetworkErrorHandler
) : ThirdPartyDataSegments {

    /**
     * Emits the deferred initial load, then whatever SetUrlMapper produces after 100 ms (a new load for every later session).
     */
    override fun thirdPartyData(
        aliases: Map<String, String>
    ): Observable<Pair<Map<String, List<String>>, ThirdPartySegmentSource>> {
        // Network load first, then a second subscription after a short delay
        return Single.defer(CloseableResource(this, aliases)).toObservable()
            .concatWith(
                Single.timer(DELAY_SESSION_ROTATION_SUBSCRIPTION_IN_MS, TimeUnit.MILLISECONDS)
                    .flatMapObservable(SetUrlMapper(1, this, aliases) as (Long) -> Observable<Pair<Map<String, List<String>>, ThirdPartySegmentSource>>)
            )
            .subscribeOn(Schedulers.io())
    }

    internal fun getFromCache(
        aliases: Map<String, String>
    ): Single<Pair<Map<String, List<String>>, ThirdPartySegmentSource>> {
        // Runs the Headers callable when subscribed, then tags its result as CACHE.
        return Single.fromCallable(Headers(this, aliases))
            .map(FunctionAdapter2(CacheSourceTagger))
    }

    internal fun getFromNetworkWithRetry(
        aliases: Map<String, String>
    ): Single<Pair<Map<String, List<String>>, ThirdPartySegmentSource>> {
        // Errors that remain after the retry transformer are replaced by a cache read, so this
        // Single fails only if that read fails too.
        return getDataAndPersist(aliases)
            .compose(networkErrorHandler.retryWhenConnected())
            .onErrorResumeNext(FunctionAdapter3(CacheFallbackOnError(this, aliases), 1) as Function<Throwable, SingleSource<Pair<Map<String, List<String>>, ThirdPartySegmentSource>>>)
    }

    private fun getDataAndPersist(
        aliases: Map<String, String>
    ): Single<Pair<Map<String, List<String>>, ThirdPartySegmentSource>> {
        // Empty aliases short-circuit: an empty map tagged CACHE, with no request and nothing
        // stored.
        return if (aliases.isEmpty()) {
            Single.just(mapOf<String, List<String>>() to ThirdPartySegmentSource.CACHE)
        } else {
            // Storing happens in doOnSuccess before tagging, so the repository gets the untagged
            // map and a failed request stores nothing.
            Single.defer(ThirdPartyDataCall(this, aliases))
                .doOnSuccess(ResultConsumer(CacheStorer(this, aliases)))
                .map(DispatchFunction(ApiSourceTagger, 1))
        }
    }

    companion object {
        const val KEY_THIRD_PARTY_DATA = "thirdPartyData"

        const val DELAY_SESSION_ROTATION_SUBSCRIPTION_IN_MS: Long = 100
    }
}
