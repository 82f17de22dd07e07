/*
 * Builds a deferred enrichment step. Each call takes a timeout from the current configuration and
 * uses it to run the named source.
 */
package app.event.tracking

import com.welredor.android.config.api.model.SdkConfiguration
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.concurrent.Callable

internal class ConfigTimeoutCallable(private val owner: EventPropertiesEnricher,
                                     private val timeout: (SdkConfiguration) -> Int,
                                     private val source: () -> Single<Any>,
                                     private val name: String) : Callable<Maybe<Any>> {
    override fun call(): Maybe<Any> {
        // firstOrError fails the result if the configuration stream completes with no value, and a
        // negative timeout gives an empty Maybe.
        return owner.configProvider.getConfiguration()
            .firstOrError()
            .map(timeout)
            .flatMapMaybe(TimeoutToMaybeFunction(owner, source, name)::invoke)
    }
}
