/*
 * Collects media player visibility each time the activity reaches STARTED, cancels collection when
 * it drops below that state, and restarts when it returns.
 */
package app.bridge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ch.valneZa.i20Min.MainActivity

class MediaPlayerLifecycleLauncher(private val activity: MainActivity) {
    suspend fun launch() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            MediaPlayerVisibilityCollector(activity).collect()
        }
    }
}
