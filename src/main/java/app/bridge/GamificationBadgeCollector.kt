/*
 * Suspends while collecting the gamification store's updates, passing each update to a
 * GamificationCollector bound to the same activity.
 */
package app.bridge

import ch.valneZa.i20Min.MainActivity

class GamificationBadgeCollector(private val activity: MainActivity) {
  suspend fun collect() {
    activity.gamificationManager.store.updates.collect(GamificationCollector(activity))
  }
}
