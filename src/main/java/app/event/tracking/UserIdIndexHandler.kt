package app.event.tracking

/** SessionManager's user ids: a user id after the first starts a new session. */
internal class UserIdIndexHandler(private val session: SessionManager) : (String, Int) -> Unit {
    override fun invoke(userId: String, index: Int) {
        if (index > 0) session.rotateSessionId()
    }
}
