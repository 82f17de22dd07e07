/*
 * Decides whether the now infobox may be shown: only when the locale manager reports the default
 * language and the remote config value for the infobox passes isEnabledToDisplay, which is not
 * checked otherwise.
 */
package ch.valneZa.i20Min.domain.config

import ch.valneZa.i20Min.domain.locale.LocaleManager
import ch.valneza.unity.sdk.model.data.firebase.isEnabledToDisplay
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import javax.inject.Inject

class NowInboxConfig @Inject constructor(
    private val localeManager: LocaleManager,
    private val configProvider: UnityFBConfigValuesProvider
) {

    fun isEnabled(): Boolean {
        return localeManager.isDefaultLanguage() && configProvider.nowInfobox.isEnabledToDisplay()
    }
}
