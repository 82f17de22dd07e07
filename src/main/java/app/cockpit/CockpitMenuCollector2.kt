/*
 * Suspends while collecting menuLiveData, passing each emitted value to a CockpitMenuCollector
 * bound to this fragment.
 */
package app.cockpit

import ch.valneZa.i20Min.ui.menu.cockpit.CockpitFragment

suspend fun CockpitFragment.collectCockpitMenu() {
    cockpitViewModel.menuLiveData.collect(CockpitMenuCollector(this))
}
