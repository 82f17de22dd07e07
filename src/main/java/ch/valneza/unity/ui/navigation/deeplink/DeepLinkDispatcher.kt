package ch.valneza.unity.ui.navigation.deeplink

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.navigation.deeplink.handlers.CmdDeepLinkHandler

/** Hands a command link to the first of the app's command handlers that takes it. */
class DeepLinkDispatcher(private val handlers: List<CmdDeepLinkHandler>) {

    /** Whether a handler took [url]. */
    fun dispatch(navigator: AppNavigator, context: Context, url: String, callback: () -> Unit = {}): Boolean {
        val uri = Uri.parse(url)
        return handlers.any { it.handle(navigator, context, uri, callback) }
    }
}
