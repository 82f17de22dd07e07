package app.json

/** Reads the JSON values of events: conversions, arrays and properties by path. */
interface JsonAccessor {
    fun arrayIndex(array: Any, index: Int): Any?

    fun arrayLength(array: Any): Int?

    fun asBoolean(value: Any): Boolean?

    fun asNumber(value: Any): Double?

    fun asPropertyObject(value: Any): Event2?

    fun asString(value: Any): String?

    fun asTime(value: Any): Long?

    fun getProperty(input: Any, path: List<String>): Any?
}

/** The JSON reader the interpreter is built with. */
typealias JsonValue = JsonAccessor

/** The JSON reader the query engine is built with. */
typealias JsonSource = JsonAccessor
