package config

import android.content.Context
import ch.valneZa.i20Min.BuildConfig

/**
 * App variant flags. The variant is the build flavour: "de"/"fr" are the 20 Minuten apps,
 * "lematin" the Le Matin app and "lessentielde"/"lessentielfr" the L'essentiel apps.
 * The language of the app is the flavour's suffix, the default locale the one given to [init].
 */
class AppConfig {
    companion object {
        private var flavor: String = BuildConfig.FLAVOR
        private var defaultLocale: String = "de"

        @JvmStatic
        fun init(context: Context, defaultLocaleCode: String) {
            defaultLocale = defaultLocaleCode
        }

        @JvmStatic
        fun isLeMatinVersion(): Boolean = flavor.startsWith("lematin")

        @JvmStatic
        fun isLessentielVersion(): Boolean = flavor.startsWith("lessentiel")

        @JvmStatic
        fun isDeApp(): Boolean = flavor.endsWith("de")

        @JvmStatic
        fun is20MinDeVersion(): Boolean = !isLeMatinVersion() && !isLessentielVersion() && isDeApp()

        @JvmStatic
        fun isMultiLangVersion(): Boolean = !isLeMatinVersion() && !isLessentielVersion()

        @JvmStatic
        fun isAymoEnabled(): Boolean = is20MinDeVersion()

        @JvmStatic
        fun isAppSupportFlutterDesign(): Boolean = !isLeMatinVersion() && !isLessentielVersion()

        @JvmStatic
        fun getDefaultLocaleCode(): String = defaultLocale

        val isLeMatinVersion: Boolean
            @JvmName("getIsLeMatinVersion") get() = isLeMatinVersion()

        val isLessentielVersion: Boolean
            @JvmName("getIsLessentielVersion") get() = isLessentielVersion()

        val isDeApp: Boolean
            @JvmName("getIsDeApp") get() = isDeApp()

        /** Host of the app's command links ("20min://…" style links are handled for this host). */
        val cmdHost: String
            get() = when {
                isLeMatinVersion() -> "lematin"
                isLessentielVersion() -> "lessentiel"
                else -> "20min"
            }
    }
}
