/*
 * Initializes the locale manager, then the Unity multi-language API with the current language, an
 * app identifier and an app language taken from AppConfig flags.
 */
package app.startup

import android.app.Application
import config.AppConfig
import app.initializer.ApplicationInitializer
import ch.valneZa.i20Min.domain.locale.LocaleManager
import ch.valneza.unitysdk.language.UnityMultiLanguageApi

class LanguageInitializer(
    private val localeManager: LocaleManager,
    private val unityMultiLang: UnityMultiLanguageApi
) : ApplicationInitializer {
    override fun init(application: Application) {
        // Must run before the current language code is read below.
        localeManager.init(application)
        val language = localeManager.getCurrentLanguageCode()

        // LeMatin wins if both flags are true, and other builds pass null.
        val unityAppIdentifier = when {
            AppConfig.isLeMatinVersion() -> "LeMatin"
            AppConfig.isLessentielVersion() -> "Lessentiel"
            else -> null
        }

        val unityAppLanguage = if (AppConfig.isDeApp()) "de" else "fr"

        unityMultiLang.init(
            application,
            language,
            unityAppIdentifier,
            true, unityAppLanguage
        )
    }
}
