package app.result

/** The value of a successful result, or [fallback] for a failure. */
fun <T> Result<T>.successOr(fallback: T?): T? = getOrNull() ?: fallback
