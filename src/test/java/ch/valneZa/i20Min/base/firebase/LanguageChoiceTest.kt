package ch.valneZa.i20Min.base.firebase

import ch.valneZa.i20Min.TestConfigValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app language (LocaleManager's codes): the stored choice, else the item that remote config marks default. */
@RunWith(RobolectricTestRunner::class)
class LanguageChoiceTest {
    private val values = TestConfigValues(RuntimeEnvironment.getApplication())
    private val preferences = values.preferences

    @Before
    fun languages() {
        val languages = """{"languages": [
            {"code": "de", "region": "CH", "englishName": "German"},
            {"code": "fr", "region": "CH", "englishName": "French", "default": true},
            {"code": "it", "region": "CH", "englishName": "Italian"}]}"""
        values.set("languages", """{"prod": $languages, "staging": $languages}""")
    }

    @Test
    fun theStoredLanguageWinsWhenCodeAndRegionMatchAndNoChoiceGivesTheDefault() {
        preferences.langCode = ""
        assertEquals("fr", values.provider.getCurrentLanguageItem()?.code)

        preferences.langCode = "it"
        preferences.langRegion = "CH"
        assertEquals("Italian", values.provider.getCurrentLanguageItem()?.englishName)

        // A stored language that no item has gives none rather than the default.
        preferences.langRegion = "IT"
        assertNull(values.provider.getCurrentLanguageItem())
    }
}
