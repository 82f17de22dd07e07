/*
 * Collects the fragment's gamification refresh stream, passing each value to
 * GamificationRefreshCollector.
 */
package app.profile

import ch.valneZa.i20Min.tmflutter.ui.profile.ProfileFragment

internal suspend fun collectFbConfig(fragment: ProfileFragment) {
    fragment.fbConfigObservableValues.gamificationRefresh.collect(GamificationRefreshCollector(fragment))
}
