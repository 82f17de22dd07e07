package ch.valneza.unity.firebase.events.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject

/** Shows remote-config alerts over the activity, one at a time. */
class FirebaseAlertManager(
    private val activity: Activity,
    private val trackingManager: UnityTrackingManager,
) {
    private var dialog: AlertDialog? = null

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    /**
     * Shows the alert of [messageObject]; nothing happens for one without a message. The main
     * button opens the alert's link when it has one; [cancelText] names a second button that only
     * closes it.
     */
    fun showDialog(messageObject: FirebaseKeyMessageObject, cancelText: String? = null) {
        val message = messageObject.firebaseConfigMessage ?: return
        if (message.message.isNullOrEmpty() || activity.isFinishing) return
        val builder = AlertDialog.Builder(activity)
            .setTitle(message.title)
            .setMessage(message.message)
            .setPositiveButton(message.buttonText ?: activity.getString(android.R.string.ok)) { _, _ ->
                message.buttonUrl?.takeIf { it.isNotEmpty() }?.let { openUrl(it) }
            }
        (message.cancelText ?: cancelText)?.let { builder.setNegativeButton(it, null) }
        dialog = builder.show()
        trackingManager.trackOther("Alert ${messageObject.key}")
    }

    private fun openUrl(url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No app on the device opens the link; the alert just closes.
        }
    }
}
