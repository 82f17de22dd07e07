package support

import ch.valneZa.i20Min.BuildConfig
import ch.valneza.unity.domain.config.UnityExternalEmailConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The support mail: no recipients unless the build names some, the app's facts and the features' lines. */
@RunWith(RobolectricTestRunner::class)
class SupportEmailBuilderImplTest {

    @Test
    fun bodyListsTheAppAndTheLinesFeaturesAdded() {
        val app = RuntimeEnvironment.getApplication()
        val external = UnityExternalEmailConfig().apply { externalInfo["QuizModule_QuizId"] = "Quiz-id: 7" }
        val builder = SupportEmailBuilderImpl(app, external)

        val body = builder.buildBodySupportEmail().toString()

        assertNull(builder.recipients)
        assertEquals("i20Min Android ${BuildConfig.VERSION_NAME}", builder.subject)
        assertTrue(body.startsWith("\n\n\n"))
        assertTrue(body.contains("App: ${BuildConfig.APPLICATION_ID} ${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})"))
        assertTrue(body.trimEnd().endsWith("Quiz-id: 7"))
    }
}
