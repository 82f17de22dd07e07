package ch.valneZa.i20Min.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import ch.valneZa.i20Min.MainActivity
import timber.log.Timber
import javax.inject.Inject

/** Opens the user's mail app with a new mail to the given addresses. */
class SendEmailUtils @Inject constructor(private val activityContext: MainActivity) {

    /** Nothing happens without a mail app. */
    fun sendEmailTo(recipients: List<String>) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, recipients.toTypedArray())
        try {
            activityContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.d(e, "No mail app")
        }
    }
}
