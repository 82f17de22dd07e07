package app.settings.handlers

import ch.valneZa.i20Min.ui.menu.settings.AppSettingsFragment
import kotlinx.coroutines.delay

/**
 * Waits two seconds and then updates the fragment if its activity is still alive.
 */
class DelayedCloseCoroutine(
    private val fragment: AppSettingsFragment,
) {
    suspend operator fun invoke() {
        delay(2000)
        // The null check comes first because requireActivity throws once the fragment is detached.
        if (fragment.activity != null && !fragment.requireActivity().isFinishing) {
            fragment.updateSfPrivacyVisibility()
        }
    }
}
