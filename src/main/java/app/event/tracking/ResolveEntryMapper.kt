/*
 * Resolves one property map entry into a key/value pair asynchronously. A marker value is replaced
 * by data extracted from the geo/ISP source or the Watson source. A nested EventProperties is
 * enriched recursively through the resolver. A list is enriched element by element, and any other
 * value passes through unchanged. The same two Maybe sources are handed to every branch and to
 * nested calls.
 */
package app.event.tracking

import com.welredor.android.EventProperties
import com.welredor.android.event.api.model.WatsonInformation
import io.reactivex.Maybe
import io.reactivex.Observable
import kotlin.Pair

internal class ResolveEntryMapper(
    private val resolver: EventPropertiesEnricher,
    private val maybeSource: Maybe<GeoIspResponse>,
    private val alchemyMaybe: Maybe<WatsonInformation>
) : (Map.Entry<String, Any?>) -> Maybe<Pair<String, Any?>> {
    override fun invoke(entry: Map.Entry<String, Any?>): Maybe<Pair<String, Any?>> {
        val key = entry.key
        val value = entry.value
        // The constant matches are checked before the type checks. A value equal to one of these
        // markers is therefore resolved by its extractor, even if it is also an EventProperties.
        return when (value) {
            EventProperties.ISP_INFO -> resolver.resolve(key, maybeSource, IspInfoExtractor)
            EventProperties.GEO_INFO -> resolver.resolve(key, maybeSource, GeoInfoExtractor)
            EventProperties.IP_ADDRESS_HASH -> resolver.resolve(key, maybeSource, IpAddressHashExtractor)
            EventProperties.ALCHEMY_CONCEPTS -> resolver.resolve(key, alchemyMaybe, WatsonConceptsExtractor)
            EventProperties.ALCHEMY_ENTITIES -> resolver.resolve(key, alchemyMaybe, WatsonEntitiesExtractor)
            EventProperties.ALCHEMY_KEYWORDS -> resolver.resolve(key, alchemyMaybe, WatsonKeywordsExtractor)
            EventProperties.ALCHEMY_TAXONOMY -> resolver.resolve(key, alchemyMaybe, WatsonTaxonomyExtractor)
            EventProperties.ALCHEMY_DOCUMENT_EMOTION -> resolver.resolve(key, alchemyMaybe, WatsonEmotionExtractor)
            EventProperties.ALCHEMY_DOCUMENT_SENTIMENT -> resolver.resolve(key, alchemyMaybe, WatsonSentimentExtractor)
            EventProperties.ALCHEMY_TAXONOMY_LABELS -> resolver.resolve(key, alchemyMaybe, WatsonTaxonomyLabelsExtractor)
            EventProperties.ALCHEMY_ENTITY_NAMES -> resolver.resolve(key, alchemyMaybe, WatsonEntityNamesExtractor)
            is EventProperties -> resolver.enrichProperties(value, maybeSource, alchemyMaybe)
                .map { key to it }
                .toMaybe()
            is List<*> -> Observable.fromIterable(value)
                .flatMapSingle(EventPropertiesEnricher2(resolver, maybeSource, alchemyMaybe))
                .toList()
                .map { key to it }
                .toMaybe()
            else -> Maybe.just(Pair(key, value))
        }
    }
}
