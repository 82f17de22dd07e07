/*
 * Carries the Request2 fields together with the server's response.
 */
package app.identity

import java.util.Date

data class IdentityPublished(
    override val tag: String,
    override val alias: String,
    override val priority: Int?,
    override val time: Date,
    val serverResponse: ServerResponse,
) : Request2
