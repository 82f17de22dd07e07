package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.navigation.AppNavigator

/**
 * Handles the app's command links, "<navigation scheme>://<commands host>/<command>?…": a link of
 * that form goes to [handleCommand] with its command, any other link is not this handler's.
 */
abstract class CmdDeepLinkHandler(private val unityTargetConfig: UnityTargetConfig) {

    /** Whether the command was handled; [callback] runs before a handled command navigates. */
    abstract fun handleCommand(navigator: AppNavigator, context: Context, uri: Uri, command: String, callback: () -> Unit): Boolean

    fun handle(navigator: AppNavigator, context: Context, uri: Uri, callback: () -> Unit): Boolean {
        val uiConfig = unityTargetConfig.uiConfig
        if (!uri.scheme.equals(uiConfig.navigationScheme, ignoreCase = true)) return false
        if (!uri.host.equals(uiConfig.commandsHost, ignoreCase = true)) return false
        val command = uri.pathSegments.firstOrNull() ?: return false
        return handleCommand(navigator, context, uri, command, callback)
    }
}
