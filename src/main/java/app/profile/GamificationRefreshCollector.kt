/*
 * Reacts to each gamification refresh value by invoking refreshGamification on the fragment's
 * profile overview channel, whatever the Boolean is.
 */
package app.profile

import ch.valneZa.i20Min.tmflutter.ui.profile.ProfileFragment
import k70.p_2

class GamificationRefreshCollector(private val fragment: ProfileFragment) : p_2<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.invokeOnChannel("com.yourcompany.20Min2019/ProfileOverview", "refreshGamification")
    }
}
