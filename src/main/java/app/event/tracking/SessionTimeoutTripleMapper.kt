/*
 * Packs the fixed session id, timeoutMillis and the incoming Long into a triple in that order,
 * with the incoming value last.
 */
package app.event.tracking

import kotlin.Triple

internal class SessionTimeoutTripleMapper(
    private val sessionId: String,
    private val timeoutMillis: Long
) : (Long) -> Triple<String, Long, Long> {

    override fun invoke(sessionTimeoutInMilliseconds: Long): Triple<String, Long, Long> =
        Triple(sessionId, timeoutMillis, sessionTimeoutInMilliseconds)
}
