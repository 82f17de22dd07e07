/*
 * Runs the count collection only while the activity is at least STARTED. It cancels the collection
 * on stop and restarts it on each new start, and start() suspends until the activity is destroyed.
 */
package app.bridge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import ch.valneZa.i20Min.MainActivity

class GamificationStateStarter(private val activity: MainActivity) {
  suspend fun start() {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
      GamificationStateCollector(activity).collect()
    }
  }
}
