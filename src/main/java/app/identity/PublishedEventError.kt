package app.identity

/** Why publishing failed: the HTTP status code, if any, and the error's message. */
data class PublishedEventError(val code: Int?, val message: String)
