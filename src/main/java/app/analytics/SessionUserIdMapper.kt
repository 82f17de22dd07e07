/*
 * Maps a UserIdAndSessionId to its userId, dropping the session id.
 */
package app.analytics

import app.event.tracking.UserIdAndSessionId

internal object SessionUserIdMapper : Function1<UserIdAndSessionId, String> by { 
it.userId 
}
