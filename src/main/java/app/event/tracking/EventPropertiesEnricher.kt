/*
 * Builds an enriched property map for an event. For non-null properties it prepares lazy geo/ISP
 * and Watson lookups, each bounded by a configured timeout, then walks the entries recursively and
 * resolves each one against those lookups. The work subscribes on the io scheduler. Null
 * properties give an empty map. In both cases, a non-null context.a is then stored under "watson".
 */
package app.event.tracking

import app.sdk.core.ConfigProvider
import app.sdk.logging.Logger
import app.sdk.network.NetworkErrorHandler
import com.welredor.android.EventProperties
import com.welredor.android.event.api.model.ClientInfo
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class EventPropertiesEnricher(
    private val geoInformationProvider: GeoInformationProvider,
    internal val watsonInformationProvider: WatsonInformationProvider,
    internal val configProvider: ConfigProvider,
    internal val networkErrorHandler: NetworkErrorHandler,
    logger: Logger,
) : EventEnricher {
    override fun enrich(
        properties: EventProperties?,
        context: ClientInfo,
    ): Single<MutableMap<String, Any>> =
        (
            properties
                ?.let { eventProperties ->
                    val geoIp: Maybe<String> =
                        Maybe
                            .defer {
                                // defer starts the lookup only on subscription. onErrorComplete
                                // turns a failure or timeout into an empty result, so affected
                                // entries are dropped instead of failing the Single. cache runs
                                // the lookup at most once for every entry, nested ones included.
                                networkErrorHandler.timeoutToMaybe(configProvider, ConfigUExtractor, "GeoIsp") {
                                    geoInformationProvider.geoIp()
                                }
                            }.onErrorComplete()
                            .cache()

                    // The Watson lookup runs only when context.a is non-null; otherwise the source
                    // is empty and entries that depend on it resolve to nothing.
                    val watson: Maybe<Map<String, Any>> =
                        context.a?.let {
                            Maybe
                                .defer {
                                    networkErrorHandler.timeoutToMaybe(
                                        configProvider,
                                        ConfigTExtractor,
                                        "Watson",
                                    ) {
                                        watsonInformationProvider.watsonInformation(context.a)
                                    }
                                }.onErrorComplete()
                                .cache()
                        } ?: Maybe.empty()

                    enrichProperties(eventProperties, geoIp, watson)
                } ?: Single.just(
                mutableMapOf<String, Any>(),
            )
        ).subscribeOn(Schedulers.io())
            .map { map ->
                context.a?.let {
                    map.put("watson", it)
                }
                map
            }

    /**
     * The LinkedHashMap keeps entries in source order. A nested EventProperties is replaced by its
     * enriched map; every other entry goes through ResolveEntryMapper, which fills marker values
     * from the geo/ISP and Watson sources.
     */
    internal fun enrichProperties(
        properties: EventProperties,
        geo: Maybe<String>,
        watson: Maybe<Map<String, Any>>,
    ): Single<MutableMap<String, Any>> =
        Observable
            .fromIterable(
                properties.toMutableMap().entries,
            ).flatMapMaybe { entry ->
                val value = entry.value
                // Nested properties are enriched with the same sources
                if (value is EventProperties) {
                    // The nested map goes under the original key and shares the same cached
                    // sources, so nesting triggers no further lookups.
                    enrichProperties(value, geo, watson)
                        .toMaybe()
                        .map<Pair<String, Any>> { enriched -> entry.key to enriched }
                } else {
                    // When the returned Maybe completes empty, flatMapMaybe emits nothing and the
                    // key is absent from the result.
                    ResolveEntryMapper(this, geo, watson)(entry)
                }
            }.collectInto(LinkedHashMap<String, Any>()) { map, pair ->
                map[pair.first] = pair.second
            }

    /**
     * An empty source, or a function result of null, both yield an empty Maybe. Example: the
     * source emits "x" and the function returns null, so no pair is produced for key.
     */
    internal fun <T : Any> resolve(
        key: String,
        source: Maybe<T>,
        function: (T) -> Any?,
    ): Maybe<Pair<String, Any>> =
        source.flatMap { value ->
            function(value)?.let { resolved ->
                Maybe.just(key to resolved)
            } ?: Maybe.empty()
        }
}
