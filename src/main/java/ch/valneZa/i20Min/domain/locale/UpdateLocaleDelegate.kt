/*
 * Forces a Locale onto the JVM default and a context's resources, and also onto the application
 * context's resources when that is a different object.
 */
package ch.valneZa.i20Min.domain.locale

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import java.util.Locale
import javax.inject.Inject

class UpdateLocaleDelegate @Inject constructor() {
    private fun updateLocale(context: Context, locale: Locale) {
        // The JVM default is set even when the resources already match and the method returns
        // early.
        Locale.setDefault(locale)
        val res = context.resources
        val config = res.configuration
        val locales = config.getLocaleCompat()

        if (locales == locale) {
            return
        }

        // A copy is edited and then handed to updateConfiguration, leaving the live configuration
        // untouched until then.
        val localeSet = Configuration(res.configuration)
        when {
            isAtLeastSdkVersion(Build.VERSION_CODES.N) -> {
                // The new locale goes first, the system locales follow as fallbacks
                val newLocales = LinkedHashSet<Locale>()
                // The set drops duplicates, which LocaleList rejects: new de_CH with system
                // [en_US, de_CH] gives [de_CH, en_US].
                newLocales.add(locale)
                val defaultLocales = LocaleList.getDefault()
                for (index in 0 until defaultLocales.size()) {
                    val localeFromDefault = defaultLocales.get(index)
                    newLocales.add(localeFromDefault)
                }
                localeSet.setLocales(LocaleList(*newLocales.toTypedArray()))
            }
            isAtLeastSdkVersion(Build.VERSION_CODES.JELLY_BEAN_MR1) -> localeSet.setLocale(locale)
            else -> localeSet.locale = locale
        }

        res.updateConfiguration(localeSet, res.displayMetrics)
    }

    @Suppress("DEPRECATION")
    internal fun applyLocale(context: Context, locale: Locale) {
        updateLocale(context, locale)
        // An activity's resources are separate from the application's, so both are updated; the
        // second call is skipped when the context is its own application context.
        if (context.applicationContext != context) {
            updateLocale(context.applicationContext, locale)
        }
    }

}
