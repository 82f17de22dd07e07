/*
 * Runs the badge collection only while the activity is at least STARTED. It cancels the collection
 * on stop and starts a new one on each later start, and start() suspends until the activity is
 * destroyed.
 */
package app.bridge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import ch.valneZa.i20Min.MainActivity

class GamificationBadgeStarter(private val activity: MainActivity) {
  suspend fun start() {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
      GamificationBadgeCollector(activity).collect()
    }
  }
}
