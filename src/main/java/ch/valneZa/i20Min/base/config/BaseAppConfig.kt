package ch.valneZa.i20Min.base.config

import config.AppConfig
import java.util.Locale

/**
 * The base modules' view of the app's version flags, which config.AppConfig holds.
 */
object BaseAppConfig {
    val isDeApp: Boolean
        get() = AppConfig.isDeApp()

    /** The locale of the app's default language, in Switzerland. */
    val locale: Locale
        get() = getDefaultLocaleCode().let { (language, country) -> Locale(language, country) }

    /** The default language and country codes, e.g. ("de", "CH"). */
    fun getDefaultLocaleCode(): Pair<String, String> = Pair(AppConfig.getDefaultLocaleCode(), "CH")

    fun isMultiLangVersion(): Boolean = AppConfig.isMultiLangVersion()

    /** Remote storage of the unity SDK is off in every version. */
    fun enableUnityRemoteStorage(): Boolean = false
}
