/*
 * Serves two callbacks from one owner, which each method casts to a different type. One handles a
 * notification-permission result for the onboarding dialog, the other answers a message-channel
 * request with a storage path. An owner of the wrong type makes the matching method throw
 * ClassCastException.
 */
package app.notifications

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import io.flutter.plugin.common.BasicMessageChannel.MessageHandler
import io.flutter.plugin.common.BasicMessageChannel.Reply as MessageReply
import io.flutter.plugins.pathprovider.a_2
import io.flutter.plugins.pathprovider.e_2

class PermissionResultHandler(val owner: Any) : ActivityResultCallback<Boolean>, MessageHandler<Any?> {
    override fun onActivityResult(result: Boolean) {
        val dialog = owner as OnboardingDialog
        // The decision rests only on the rationale check: when none would be shown, the view model
        // gets activatePushesClicked(false).
        if (!dialog.shouldShowRequestPermissionRationale(
                Manifest.permission.POST_NOTIFICATIONS)) {
            dialog.viewModel.activatePushesClicked(false)
        }
    }

    override fun onMessage(
        message: Any?,
        reply: MessageReply<Any?>,
    ) {
        val plugin = owner as e_2
        var wrapped = ArrayList<Any?>()
        try {
            wrapped.add(0, plugin.getExternalStoragePath())
        } catch (exception: Throwable) {
            // Any Throwable becomes the reply list built by a_2.a, so a reply is sent either way.
            wrapped = a_2.a(exception)
        }
        reply.reply(wrapped)
    }
}
