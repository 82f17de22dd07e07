package app.query.functions

/** What the engine reads from the world while it runs queries: the current time in ms. */
fun interface Effects {
    fun currentTimeMillis(): Long
}
