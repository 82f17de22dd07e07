/*
 * Calls updateState on the profile fragment only when the reply is true; false or null does
 * nothing.
 */
package app.profile

import ch.valneZa.i20Min.tmflutter.ui.profile.ProfileFragment

class OnBooleanTrueCallback(
    private val fragment: ProfileFragment
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val loggedIn = data as Boolean?
        if (loggedIn == true) {
            fragment.updateState()
        }
    }
}
