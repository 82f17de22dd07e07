/*
 * Runs one enrichment source under a time limit given in seconds, logs its failures and returns a
 * Maybe.
 */
package app.event.tracking

import io.reactivex.Maybe
import io.reactivex.Single
import java.util.concurrent.TimeUnit

internal class TimeoutToMaybeFunction(private val owner: EventPropertiesEnricher,
                                      private val source: () -> Single<Any>,
                                      private val name: String) : (Int) -> Maybe<Any> {
    override fun invoke(timeout: Int): Maybe<Any> {
        // A negative timeout skips the source entirely.
        if (timeout < 0) return Maybe.empty()

        // Defer builds the source anew for each subscription.
        return Single.defer { source() }
            .compose(owner.networkErrorHandler.logError<Any>(errorMessageFunc = EnrichFailureMessage(name)))
            .timeout(timeout.toLong(), TimeUnit.SECONDS)
            .toMaybe()
    }
}
