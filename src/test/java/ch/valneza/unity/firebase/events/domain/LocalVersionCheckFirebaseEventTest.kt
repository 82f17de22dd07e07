/*
 * Tests LocalVersionCheckFirebaseEvent, which compares the running app version with the configured
 * minimum and asks for an update in an alert dialog. Each check is built fresh from its own
 * config, a Gson-backed converter and a FirebaseAlertManager on a Robolectric activity. The dialog
 * is then read through Robolectric's AlertDialog shadow. A second test fixes the comparison to
 * numbers rather than text.
 */
package ch.valneza.unity.firebase.events.domain

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import ch.valneZa.i20Min.testDataConfig
import ch.valneZa.i20Min.testUnityConfig
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class LocalVersionCheckFirebaseEventTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The dialog text comes from the showAlertConfig_UpdateApp JSON, so the message asserted below
     * must match its message field.
     */
    private fun versionCheck(minVersion: String): LocalVersionCheckFirebaseEvent {
        val dataConfig = testDataConfig(1, "http://localhost/")
        val config = testUnityConfig(app, dataConfig, mapOf(
            "minValidAppVersionAndroid" to minVersion,
            "showAlertConfig_UpdateApp" to """{"title":"Update","message":"A new version is out","buttonText":"Update"}"""
        ))
        val converter = ObjectToStringConverter(Gson())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return LocalVersionCheckFirebaseEvent(config, converter, FirebaseAlertManager(activity, UnityTrackingManager()))
    }

    @Test
    fun anOlderAppIsAskedToUpdateACurrentOneLeftAlone() {
        // Equal versions are not older, so no dialog exists yet. This must run before the next
        // check, since that check sets the latest dialog.
        versionCheck("25.1.1").checkVersion("25.1.1", "Cancel")
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        versionCheck("25.2").checkVersion("25.1.1", "Cancel")
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("A new version is out", shadowOf(dialog).message.toString())
    }

    @Test
    fun versionsCompareByNumberNotByText() {
        assertTrue(LocalVersionCheckFirebaseEvent.isOlder("9.9", "10.0"))
        // Compared as numbers, 10 is above 9, so 25.10 is newer than 25.9 even though it sorts
        // lower as text. Also, 25.1 does not count as older than 25.1.0.
        assertFalse(LocalVersionCheckFirebaseEvent.isOlder("25.10", "25.9"))
        assertFalse(LocalVersionCheckFirebaseEvent.isOlder("25.1", "25.1.0"))
    }

    private fun shadowOf(dialog: AlertDialog): ShadowAlertDialog = org.robolectric.Shadows.shadowOf(dialog)
}
