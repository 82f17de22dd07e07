/*
 * Turns a query-state pair and the configuration into a triple. It holds the pair's string, each
 * query's third-party segment activations by query id, and the configuration. UsageRecorder
 * deduplicates these triples.
 */
package thirdparty

import com.welredor.android.config.api.model.SdkConfiguration
import app.query.functions.QueryStates
import app.query.functions.queries

internal object TpdActivationsMapper : (Pair<Pair<String, QueryStates>, SdkConfiguration>) -> Triple<String, Any?, SdkConfiguration> {
    override fun invoke(input: Pair<Pair<String, QueryStates>, SdkConfiguration>): Triple<String, Any?, SdkConfiguration> {
        val state = input.first
        val config = input.second
        // Comparing activations, not whole query states, lets later distinctUntilChanged drop
        // updates whose activations did not change.
        return Triple(state.first, state.second.tpdActivations(), config)
    }
}

/** The third-party segment activations of each query, by query id. */
internal fun QueryStates.tpdActivations(): Map<String, Map<String, Set<String>>> =
    queries.mapValues { it.value.activations }
