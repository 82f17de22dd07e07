package start

import android.os.Bundle
import android.os.Looper
import java.time.Duration
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.mailgun.MailgunDialogFragment
import ch.valneZa.i20Min.ui.menu.settings.AppSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.AnalyticsBackend
import standin.ContentBackend
import standin.MailBackend

/** The settings' contact row opens the feedback form (the served config turns the mail on); an empty text is refused, a filled one reaches the mail service. */
@RunWith(ManifestProvidersRunner::class)
class FeedbackMailTest {

    @Test
    fun theFeedbackFormSendsAFilledTextToTheMailService() {
        val activity = openTab(R.id.profile)
        activity.navController.value!!.navigate(R.id.app_settings_dest, Bundle())
        waitFor { activity.supportFragmentManager.find<AppSettingsFragment>()?.view != null }
        activity.supportFragmentManager.find<AppSettingsFragment>()!!.binding.sfImpressumEmailView.performClick()
        waitFor { activity.supportFragmentManager.find<MailgunDialogFragment>()?.binding != null }
        val form = activity.supportFragmentManager.find<MailgunDialogFragment>()!!.binding!!
        form.mfNameEditText.setText("Reader")
        form.mfEmailEditText.setText("reader@example.com")
        form.mfSendButton.performClick()
        // Refused: the form is enabled again (a second later, past the tap guard).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(form.mfSendButton.isEnabled)
        form.mfFeedbackEditText.setText("The app is fine.")
        form.mfSendButton.performClick()
        waitFor { mail.messages.isNotEmpty() }
        assertEquals(1, mail.messages.size)
        assertTrue("The app is fine." in mail.messages[0])
    }

    companion object {
        val mail = MailBackend()

        @ClassRule @JvmField
        val standIn = StandIn(mail, ContentBackend(), AnalyticsBackend())
    }
}
