package ch.valneza.unity.domain.config

import java.util.Locale

/** Gives the locale the user reads the app in. */
interface PreferredLocaleProvider {
    fun getLocale(): Locale?
}
