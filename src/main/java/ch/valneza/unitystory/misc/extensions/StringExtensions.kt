package ch.valneza.unitystory.misc.extensions

/**
 * Fills the placeholder {{key}} of a story template with [value] (null gives an empty text).
 */
fun String.replaceKey(key: String, value: String?): String =
    replace("{{$key}}", value.orEmpty())
