package ch.valneza.unity.ui.base.domain.email

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import timber.log.Timber

/** Opens the user's mail app with a support mail made by [supportEmailBuilder]. */
class IntentUtils(private val supportEmailBuilder: UnitySupportEmailBuilder) {

    /** Nothing happens without an activity or a mail app. */
    fun sendSupportEmail(activity: Activity?) {
        activity ?: return
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, supportEmailBuilder.recipients.orEmpty().toTypedArray())
            .putExtra(Intent.EXTRA_SUBJECT, supportEmailBuilder.subject)
            .putExtra(Intent.EXTRA_TEXT, supportEmailBuilder.buildBodySupportEmail().toString())
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.d(e, "No mail app")
        }
    }
}
