/*
 * Suspends while forwarding each gamification activity count to a ProfileTabCollector bound to the
 * same activity.
 */
package app.bridge

import ch.valneZa.i20Min.MainActivity

class GamificationStateCollector(private val activity: MainActivity) {
  suspend fun collect() {
    activity.gamificationManager.gamificationActivitiesNumber.collect(ProfileTabCollector(activity))
  }
}
