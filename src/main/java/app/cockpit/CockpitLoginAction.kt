/*
 * Ignores the Boolean it receives and tells the fragment's navigator to log in.
 */
package app.cockpit

import ch.valneZa.i20Min.ui.menu.cockpit.CockpitFragment

class CockpitLoginAction(private val cockpit: CockpitFragment) : Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        cockpit.navigator.login()
    }
}
