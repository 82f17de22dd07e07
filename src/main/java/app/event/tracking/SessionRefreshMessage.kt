/*
 * Supplies, as a function, the fixed log text for a session id refresh after an activity timeout.
 */
package app.event.tracking

internal object SessionRefreshMessage : () -> String {
    override fun invoke() = "SESSION: Refresh session id - activity timeout"
}
