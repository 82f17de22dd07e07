/*
 * Turns a session's per-alias key sets into a stored usage record: excluded keys and emptied
 * aliases are removed, the rest is size-checked, and if small enough an InsertUsageCallable runs
 * on the io scheduler. UsageErrorHandler sees any failure and CallbackHandler sees success, but
 * the returned Completable never signals an error, because every error is replaced by completion
 * at the end.
 */
package thirdparty

import com.welredor.android.config.api.model.SdkConfiguration
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.analytics.CallbackHandler

internal class AliasFilterMapper(
    private val cacheManager: UsageRecorder
) : (Triple<String, Map<String, Map<String, Set<String>>>, SdkConfiguration>) -> Completable {
    override fun invoke(
        p1: Triple<String, Map<String, Map<String, Set<String>>>, SdkConfiguration>
    ): Completable {
        val (sessionId, aliases, configuration) = p1
        // Drops the keys in configuration.thirdPartyUsageExcludedKeys, then aliases left with none.
        return aliases.mapValues { (_, triples) ->
            triples.filterKeys { it !in configuration.thirdPartyUsageExcludedKeys }.mapValues { it.value.toList() }
        }.filterTo(LinkedHashMap()) {
            it.value.isNotEmpty()
        }.let { filteredAliases ->
            val size = UsageRecorder.calculateSize(filteredAliases)
            // Data above the 51200 size limit fails with an error, which is then ignored
            (if (size <= 51200) {
                Single.fromCallable(
                    InsertUsageCallable(
                        cacheManager,
                        configuration,
                        sessionId,
                        filteredAliases
                    )
                )
            } else {
                Single.error(CacheSizeExceededException(size, 51200))
            }).subscribeOn(Schedulers.io())
                .doOnError(UsageErrorHandler(cacheManager, filteredAliases))
                .doOnSuccess(
                    ObservableConsumer(CallbackHandler(
                        1,
                        cacheManager,
                        filteredAliases
                    ))
                )
        }.ignoreElement()
            .onErrorResumeNext(CompleteOnError)
    }
}
