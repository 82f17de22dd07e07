/*
 * Deletes the current tenant's cached categories from the fragment's cache DAO, under the key
 * category_ followed by the tenant id.
 */
package app.settings.handlers

import ch.valneZa.i20Min.ui.menu.settings.HiddenSettingsFragment

/**
 * Coroutine to clean the category cache.
 */
class ClearCategoryCacheCoroutine(
    private val fragment: HiddenSettingsFragment,
) {
    suspend operator fun invoke() {
        fragment.cacheDaoWrapper.delete("category_${fragment.preferenceUtils.tenantId}")
    }
}
