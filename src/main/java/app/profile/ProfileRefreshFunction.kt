/*
 * Wraps the fragment's refresh call as a no-argument function object.
 */
package app.profile

import ch.valneZa.i20Min.tmflutter.ui.profile.ProfileFragment

class ProfileRefreshFunction(private val receiver: ProfileFragment) : () -> Unit {

    override fun invoke() {
        receiver.refresh()
    }
}
