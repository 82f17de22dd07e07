package app.query.functions

import app.json.Event2
import app.json.JsonAccessor

/**
 * The predicates' view of an event: converts JSON values, resolves properties by path, reads
 * arrays and hashes strings (with [byteTransform] then [bytesToString]).
 */
class PropertyAccessor(
    private val json: JsonAccessor,
    private val byteTransform: (ByteArray) -> ByteArray,
    private val bytesToString: (ByteArray) -> String,
) {
    fun asString(value: Any?): String? = value?.let { json.asString(it) }

    fun asNumber(value: Any?): Double? = value?.let { json.asNumber(it) }

    fun asBoolean(value: Any?): Boolean? = value?.let { json.asBoolean(it) }

    fun asPropertyObject(value: Any): Event2? = json.asPropertyObject(value)

    fun arrayLength(array: Any): Int? = json.arrayLength(array)

    fun arrayIndex(array: Any, index: Int): Any? = json.arrayIndex(array, index)

    /** The value at [path] in [input]; null when the input is null or the path is missing. */
    fun resolveProperty(input: Any?, path: List<*>): Any? =
        input?.let { json.getProperty(it, path.map { p -> p.toString() }) }

    /** The time of an event: the first of the given property paths that holds a time. */
    fun eventTime(events: List<*>, input: Any?): Number? {
        for (path in events) {
            val keys = if (path is List<*>) path else listOf(path)
            val value = resolveProperty(input, keys) ?: continue
            json.asTime(value)?.let { return it }
        }
        return null
    }

    /** The time of an event, read from its "time" property. */
    fun eventTime(input: Any?): Number? = eventTime(listOf(listOf("time")), input)

    /** The hash of a string, as the project's definitions hold it. */
    fun hash(value: String): String = bytesToString(byteTransform(value.encodeToByteArray()))

    /** True when some element of the array satisfies [predicate]. */
    fun arrayExists(arrayProp: Any, predicate: (Any?) -> Boolean): Boolean {
        val length = json.arrayLength(arrayProp) ?: return false
        return (0 until length).any { predicate(json.arrayIndex(arrayProp, it)) }
    }

    /** True when [value] is one of [values]. */
    fun binaryStringArrayContainsRaw(value: String, values: Set<String>): Boolean = value in values

    companion object {
        /** All predicates in [items] hold for the input, or with [negated] none of them does. */
        @JvmStatic
        fun boolLoopRun(items: List<Any?>, negated: Boolean, input: Any?): Boolean =
            if (negated) {
                items.none { (it as (Any?) -> Boolean)(input) }
            } else {
                items.all { (it as (Any?) -> Boolean)(input) }
            }
    }
}
