/*
 * Checks that applying a locale puts the chosen locale first in the context's configuration, with
 * the default locale list after it, and makes it the JVM default; and that applying the locale
 * already in use leaves the locale list unchanged. Both tests change the process-wide default
 * locale, so the class records it and restores it after each test.
 */
package ch.valneZa.i20Min.domain.locale

import android.os.LocaleList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class UpdateLocaleDelegateTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so this holds the default locale as it was before
     * that test ran.
     */
    private val initialDefault = Locale.getDefault()

    @After
    fun restore() {
        Locale.setDefault(initialDefault)
    }

    @Test
    fun theChosenLanguageComesFirstAndTheDeviceLanguagesFollow() {
        // Fixes the device languages so the expected order is known: with fr-CH chosen, the list
        // becomes [fr-CH, de-DE, it-IT].
        LocaleList.setDefault(LocaleList(Locale.GERMANY, Locale.ITALY))

        UpdateLocaleDelegate().applyLocale(context, Locale("fr", "CH"))

        val locales = context.resources.configuration.locales
        assertEquals(Locale("fr", "CH"), locales[0])
        assertEquals(Locale.GERMANY, locales[1])
        assertEquals(Locale.ITALY, locales[2])
        assertEquals(Locale("fr", "CH"), Locale.getDefault())
    }

    @Test
    fun choosingTheLanguageInUseLeavesTheConfigurationAlone() {
        UpdateLocaleDelegate().applyLocale(context, Locale("it", "CH"))
        // The first call puts it-CH in use, so this snapshot already reflects it and the second
        // call has nothing to change.
        val before = context.resources.configuration.locales

        UpdateLocaleDelegate().applyLocale(context, Locale("it", "CH"))

        assertEquals(before, context.resources.configuration.locales)
    }
}
