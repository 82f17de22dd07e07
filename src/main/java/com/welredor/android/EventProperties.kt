package com.welredor.android

import java.time.format.DateTimeFormatter

/**
 * The properties of a tracked event: string keys to strings, numbers, booleans, lists or nested
 * properties. The marker values below are replaced by the SDK with the data they name (geo, ISP,
 * Watson) before the event is stored.
 */
class EventProperties private constructor(private val map: Map<String, Any?>) : Map<String, Any?> by map {

    class Builder(private val values: LinkedHashMap<String, Any?> = LinkedHashMap()) {
        fun with(key: String, value: String?): Builder = put(key, value)
        fun with(key: String, value: Number?): Builder = put(key, value)
        fun with(key: String, value: Boolean?): Builder = put(key, value)
        fun with(key: String, value: EventProperties?): Builder = put(key, value)
        fun with(key: String, value: List<*>?): Builder = put(key, value)

        private fun put(key: String, value: Any?): Builder = Builder(LinkedHashMap(values).apply { put(key, value) })

        fun build(): EventProperties = EventProperties(LinkedHashMap(values))
    }

    /** A builder that starts from these properties. */
    fun toBuilder(): Builder = Builder(LinkedHashMap(map))

    override fun equals(other: Any?): Boolean = other is EventProperties && map == other.map
    override fun hashCode(): Int = map.hashCode()
    override fun toString(): String = map.toString()

    companion object {
        const val GEO_INFO = "\$geo_info"
        const val ISP_INFO = "\$isp_info"
        const val IP_ADDRESS_HASH = "\$ip_address_hash"
        const val ALCHEMY_CONCEPTS = "\$alchemy_concepts"
        const val ALCHEMY_ENTITIES = "\$alchemy_entities"
        const val ALCHEMY_KEYWORDS = "\$alchemy_keywords"
        const val ALCHEMY_TAXONOMY = "\$alchemy_taxonomy"
        const val ALCHEMY_DOCUMENT_EMOTION = "\$alchemy_document_emotion"
        const val ALCHEMY_DOCUMENT_SENTIMENT = "\$alchemy_document_sentiment"
        const val ALCHEMY_TAXONOMY_LABELS = "\$alchemy_taxonomy_labels"
        const val ALCHEMY_ENTITY_NAMES = "\$alchemy_entity_names"

        @JvmField
        val LOCAL_TIME_DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

        fun from(vararg pairs: Pair<String, Any?>): EventProperties = EventProperties(linkedMapOf(*pairs))

        fun from(map: Map<String, Any?>): EventProperties = EventProperties(LinkedHashMap(map))

        /** Both sides' entries; on a key clash the second wins. Null when both are null. */
        fun merge(first: EventProperties?, second: EventProperties?): EventProperties? = when {
            first == null -> second
            second == null -> first
            else -> EventProperties(LinkedHashMap(first.map).apply { putAll(second.map) })
        }
    }
}
