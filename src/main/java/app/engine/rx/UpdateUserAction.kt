/*
 * Captures a user and session, the tpd map and lookalikes, and on invoke pushes them to the
 * LandscapeSupplier as a user update.
 */
package app.engine.rx

import app.event.tracking.UserIdAndSessionId
import com.welredor.android.engine.model.LookalikeData

internal class UpdateUserAction(private val owner: LandscapeSupplier,
                                private val userData: UserIdAndSessionId,
                                private val tpd: Map<String, Any?>,
                                private val lookalikes: LookalikeData) : () -> Unit {
    override fun invoke() {
        // An empty JSON object and an empty segment set are passed along with them.
        owner.updateUser(userData.userId,
                        userData.sessionId,
                        "{}",
                        tpd,
                        emptySet(),
                        lookalikes)
    }
}
