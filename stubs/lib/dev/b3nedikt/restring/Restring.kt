// Stand-in for dev.b3nedikt.restring:restring (Restring), which no registry here serves: strings
// that replace the app's string resources at run time, per locale. A wrapped context's resources
// answer getText/getString/getQuantityText with the string stored under the resource's entry name
// for the current [locale], and fall back to the packaged resource.
package dev.b3nedikt.restring

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

object Restring {

    @Volatile
    var locale: Locale = Locale.getDefault()

    private val strings = ConcurrentHashMap<Locale, Map<String, CharSequence>>()
    private val quantityStrings = ConcurrentHashMap<Locale, Map<String, Map<PluralKeyword, CharSequence>>>()

    // The replacements are kept here, not in the application, so there is nothing to set up.
    fun init(application: Application) {
    }

    /** Adds [newStrings] (resource entry name to text) to those of [locale]. */
    fun putStrings(locale: Locale, newStrings: Map<String, CharSequence>) {
        strings[locale] = (strings[locale] ?: emptyMap()) + newStrings
    }

    fun putQuantityStrings(locale: Locale, newStrings: Map<String, Map<PluralKeyword, CharSequence>>) {
        quantityStrings[locale] = (quantityStrings[locale] ?: emptyMap()) + newStrings
    }

    fun getString(key: String): CharSequence? = strings[locale]?.get(key)

    fun getQuantityString(key: String, quantity: Int): CharSequence? {
        val forms = quantityStrings[locale]?.get(key) ?: return null
        val keyword = when (quantity) {
            0 -> PluralKeyword.ZERO
            1 -> PluralKeyword.ONE
            2 -> PluralKeyword.TWO
            else -> PluralKeyword.OTHER
        }
        return forms[keyword] ?: forms[PluralKeyword.OTHER]
    }

    /** A context whose resources answer with the replacement strings. */
    fun wrapContext(base: Context): Context = object : ContextWrapper(base) {
        private var resources: Resources? = null
        override fun getResources(): Resources =
            resources ?: RestringResources(super.getResources()).also { resources = it }
    }

    // Shares the base's implementation and class loader: the (assets, metrics, configuration)
    // constructor takes the system class loader, which under Robolectric lies outside the sandbox, so
    // framework drawables that name their class (a ProgressBar's) would fail to inflate.
    private class RestringResources(private val base: Resources) : Resources(base.classLoader) {
        init { impl = base.impl }

        private fun key(id: Int): String? = runCatching { base.getResourceEntryName(id) }.getOrNull()

        override fun getText(id: Int): CharSequence = key(id)?.let { getString(it) } ?: base.getText(id)

        override fun getText(id: Int, def: CharSequence?): CharSequence? =
            key(id)?.let { getString(it) } ?: base.getText(id, def)

        override fun getString(id: Int): String = getText(id).toString()

        override fun getString(id: Int, vararg formatArgs: Any?): String = String.format(getString(id), *formatArgs)

        override fun getQuantityText(id: Int, quantity: Int): CharSequence =
            key(id)?.let { getQuantityString(it, quantity) } ?: base.getQuantityText(id, quantity)

        override fun getQuantityString(id: Int, quantity: Int): String = getQuantityText(id, quantity).toString()

        override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String =
            String.format(getQuantityString(id, quantity), *formatArgs)
    }
}
