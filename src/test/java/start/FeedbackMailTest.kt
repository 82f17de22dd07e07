package start

import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import app.ui.viewbinding.MailgunBinding
import ch.valneZa.i20Min.ui.mailgun.MailgunDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import standin.AnalyticsBackend
import standin.Backend
import standin.ContentBackend
import standin.MailBackend

/** The settings' contact row opens the feedback form (the served config turns the mail on); an empty text is refused, a filled one reaches the mail service, addressed to the address that the form shows. */
@RunWith(ManifestProvidersRunner::class)
class FeedbackMailTest {

    @get:Rule
    val clock = ClockCarriedOn()

    @Test
    fun theFeedbackFormSendsAFilledTextToTheMailService() {
        refusal.on = false
        val form = openForm()
        // The addressee, the sender's name and address, the message, the attachment and the send button stand one under another.
        listOf(form.mfEmailTo, form.mfNameEditText, form.mfEmailEditText, form.mfFeedbackEditText, form.mfAttachmentText, form.mfSendButton)
            .zipWithNext { above, below -> assertTrue(top(below) >= top(above) + above.height) }
        assertEquals("Send", (form.mfSendButton as TextView).text)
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
        // Addressed to the address that the form shows.
        assertTrue(form.mfEmailTo.text.toString() in mail.messages[0])
    }

    /** A mail that the service refuses (500) leaves the form open, to be sent again. */
    @Test
    fun aRefusedMailLeavesTheFormToSendAgain() {
        refusal.on = true
        val form = openForm()
        form.mfEmailEditText.setText("reader@example.com")
        form.mfFeedbackEditText.setText("The app is fine.")
        form.mfSendButton.performClick()
        waitFor { form.mfSendButton.isEnabled }
        assertTrue(form.mfSendButton.isEnabled)
        assertTrue(refusal.requests > 0)
    }

    /** After a refused mail, sending again reaches the service. */
    @Test
    fun aMailSentAgainAfterARefusalReachesTheService() {
        refusal.on = true
        val refused = refusal.requests
        val form = openForm()
        form.mfEmailEditText.setText("reader@example.com")
        form.mfFeedbackEditText.setText("Second try.")
        form.mfSendButton.performClick()
        waitFor { refusal.requests > refused && form.mfSendButton.isEnabled }
        refusal.on = false
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.mfSendButton.performClick()
        waitFor { mail.messages.any { "Second try." in it } }
        assertTrue(mail.messages.any { "Second try." in it })
        mail.messages.clear()
    }

    private fun openForm(): MailgunBinding {
        val settings = openAppSettings()
        val activity = settings.requireActivity()
        settings.binding.sfImpressumEmailView.performClick()
        waitFor { activity.supportFragmentManager.find<MailgunDialogFragment>()?.binding?.mfEmailTo?.text?.isNotEmpty() == true }
        return activity.supportFragmentManager.find<MailgunDialogFragment>()!!.binding!!
    }

    private fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]

    companion object {
        val mail = MailBackend()

        private val refusal = object : Backend {
            @Volatile var on = false
            @Volatile var requests = 0
            override fun answer(request: RecordedRequest) =
                if (on && request.requestUrl!!.encodedPath.endsWith("/messages")) MockResponse().setResponseCode(500).also { requests++ } else null
        }

        @ClassRule @JvmField
        val standIn = StandIn(refusal, mail, ContentBackend(), AnalyticsBackend())
    }
}
