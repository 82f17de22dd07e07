/*
 * Supplies the preferred locale by reading it from the application's current resource
 * configuration, which may be null.
 */
package app.bridge

import ch.valneZa.i20Min.MainApplication
import ch.valneza.unity.domain.config.PreferredLocaleProvider
import java.util.Locale
import locale.localeCompat

class AppLocaleProvider(private val app: MainApplication) : PreferredLocaleProvider {
    override fun getLocale(): Locale? {
        return app.resources.configuration.localeCompat
    }
}
