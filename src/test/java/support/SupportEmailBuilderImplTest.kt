/*
 * Builds SupportEmailBuilderImpl over a real FirebaseRemoteConfig, app preferences and a
 * FirebaseConfigValuesProvider under Robolectric. An external email config carrying one feature
 * line is passed in, and the test then reads the builder's recipients, subject and body text.
 */
package support

import android.content.Context
import ch.valneZa.i20Min.BuildConfig
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.testDataConfig
import ch.valneza.unity.domain.config.UnityExternalEmailConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The support mail: no recipients without the config's mail settings, the app's facts and the features' lines. */
@RunWith(RobolectricTestRunner::class)
class SupportEmailBuilderImplTest {

    @Test
    fun bodyListsTheAppAndTheLinesFeaturesAdded() {
        val app = RuntimeEnvironment.getApplication()
        // The single external info entry is the feature's line; its value is what the body has to
        // end with.
        val external = UnityExternalEmailConfig().apply { externalInfo["QuizModule_QuizId"] = "Quiz-id: 7" }
        // FirebaseApp must be initialized first, because FirebaseRemoteConfig.getInstance() needs
        // a default app.
        FirebaseApp.initializeApp(app)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val dataConfig = testDataConfig()
        val preferences = PreferenceUtils(app.getSharedPreferences("support", Context.MODE_PRIVATE), app, UnityPreferenceUtils(app, dataConfig))
        val config = FirebaseConfigValuesProvider(ObjectToStringConverter(Gson()), preferences, remoteConfig, AppDispatchers(), dataConfig,
            UnityFBConfigRepository(remoteConfig))
        val builder = SupportEmailBuilderImpl(app, external, config)

        // The body is turned into text once, and every body check runs on that string.
        val body = builder.buildBodySupportEmail().toString()

        // Without mail settings, recipients is null rather than an empty list.
        assertNull(builder.recipients)
        assertEquals("i20Min Android ${BuildConfig.VERSION_NAME}", builder.subject)
        // startsWith only requires at least three line breaks before any other text.
        assertTrue(body.startsWith("\n\n\n"))
        assertTrue(body.contains("App: ${BuildConfig.APPLICATION_ID} ${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})"))
        // trimEnd lets trailing whitespace follow the feature's line, which still has to be the
        // last text in the body.
        assertTrue(body.trimEnd().endsWith("Quiz-id: 7"))
    }
}
