/*
 * Handles the nowPlayer deep-link command by opening the now player for the link's category_id and
 * host. Any other command, or a missing or empty id, returns false, which reports the link as not
 * handled.
 */
package ch.valneZa.i20Min.navigation

import android.content.Context
import android.net.Uri
import app.factory.Navigator
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.navigation.deeplink.handlers.CmdDeepLinkHandler
import javax.inject.Inject

class NowPlayerDeepLinkHandler @Inject constructor(unityTargetConfig: UnityTargetConfig) : CmdDeepLinkHandler(unityTargetConfig) {

    companion object {
        const val CMD_NOW_PLAYER_CATEGORY = "nowPlayer"
    }

    override fun handleCommand(navigator: AppNavigator, context: Context, uri: Uri, command: String, callback: () -> Unit): Boolean {
        when (command) {
            CMD_NOW_PLAYER_CATEGORY -> {
                // For example, with category_id=7 the now player opens with "7". With category_id=
                // or no parameter, nothing is opened.
                val categoryId = uri.getQueryParameter("category_id")
                if (categoryId.isNullOrEmpty())
                    return false
                // The callback runs only after the id check passes, and before navigation starts.
                callback.invoke()
                (navigator as Navigator).openNowPlayer(categoryId, uri.host)
            }
            else -> return false
        }
        return true
    }
}
