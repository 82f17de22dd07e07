/*
 * Picks its behaviour by action: 0 forwards a MenuEntry to a CockpitFragment's item-click handler,
 * and any other value gives header data to an AppSettingsFragment.
 */
package app.cockpit

import androidx.fragment.app.Fragment
import ch.valneZa.i20Min.ui.menu.cockpit.CockpitFragment
import ch.valneZa.i20Min.ui.menu.settings.AppSettingsFragment
import app.cockpit2.CockpitHeaderViewData
import app.cockpit2.MenuEntry
import app.header.setHeaderData

class FragmentSwitchAction(
    private val fragment: Fragment,
    private val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (action) {
            // The fragment and obj must match this action's types, or the casts throw.
            0 -> {
                val menuItem = obj as MenuEntry
                (fragment as CockpitFragment).onCockpitItemClicked(menuItem, true)
            }
            else -> {
                // Null header data is skipped.
                val headerData = obj as CockpitHeaderViewData?
                if (headerData != null) {
                    (fragment as AppSettingsFragment).setHeaderData(headerData)
                }
            }
        }
    }
}
