/*
 * Saves the staging-API switch state, clears the cached categories in the application scope, then
 * schedules an app restart.
 */
package app.settings.handlers

import android.widget.CompoundButton
import ch.valneZa.i20Min.ui.menu.settings.HiddenSettingsFragment
import kotlinx.coroutines.launch

class StagingApiToggleListener(
    val fragment: HiddenSettingsFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.preferenceUtils.isUseStagingApi = isChecked

        fragment.applicationScope.launch { ClearCategoryCacheCoroutine(fragment)() }
        fragment.restartAppAfterDelay()
    }
}
