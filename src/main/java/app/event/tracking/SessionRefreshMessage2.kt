package app.event.tracking

internal object SessionRefreshMessage2 : () -> String {
    override fun invoke(): String {
        // Constant text for a session refresh caused by a user change.
        return "SESSION: Refresh session id - user change"
    }
}
