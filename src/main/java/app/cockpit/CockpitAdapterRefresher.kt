/*
 * Waits 150 ms, then, if the hosting activity exists and isn't finishing, makes the menu list's
 * adapter rebind every item.
 */
package app.cockpit

import ch.valneZa.i20Min.ui.menu.cockpit.CockpitFragment
import kotlinx.coroutines.delay
import app.ui.viewbinding.CockpitBinding

suspend fun CockpitFragment.refreshCockpitAdapter() {
    delay(150)
    val activity = activity
    if (activity != null && !activity.isFinishing) {
        (binding as CockpitBinding).cfMenuRecyclerView.adapter?.notifyDataSetChanged()
    }
}
