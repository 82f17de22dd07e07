/*
 * Configures the push library from host-app parameters. It first wipes earlier tracking and style
 * state, then stores the icons, start intent and app settings in the preferences. After that it
 * validates the JSON config and saves it only if it is valid. The callback reports whether the
 * config was valid asynchronously on the given dispatcher. Token update, tracking settings,
 * channel creation and subscription status then run whether or not the config was valid.
 */
package ch.valneza.unity.push

import android.content.Intent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun initUnityPush(
    token: (() -> String)?,
    api: UnityPushApi,
    icon16Up: Int,
    icon21Up: Int,
    startIntent: Intent?,
    uriFlags: Int,
    hmsSenderId: String,
    firebaseAppInstanceNameForPushes: String,
    startActivityName: String,
    appUDID: String,
    isStaging: Boolean,
    language: String?,
    notificationIconColor: Int,
    notificationIconColorDark: Int,
    jsonConfig: () -> String,
    dispatcher: CoroutineDispatcher,
    trackingSettings: (() -> String)?,
    callback: ((Boolean) -> Unit)?
) {
    // The token supplier is called once, before any state changes; a null supplier yields a null
    // token.
    val pushToken = token?.invoke()

    // just to make sure not any left
    api.trackingPrefs.clearTrackingParam()
    api.trackingPrefs.clearHeaderParam()
    api.clearStyleSettings()

    api.setNotificationSmallIcons(icon16Up, icon21Up)

    // pass the parameters to the preferences
    api.appPreferences.startIntent = startIntent?.toUri(uriFlags)
    api.appPreferences.hmsSenderId = hmsSenderId

    // Set custom Firebase app instance name for push notifications
    api.appPreferences.firebaseAppInstanceNameForPushes = firebaseAppInstanceNameForPushes
    api.appPreferences.startIntentFlags = uriFlags
    api.appPreferences.startActivityName = startActivityName
    api.appPreferences.appUDID = appUDID
    api.appPreferences.isStaging = isStaging
    if (language != null) api.appPreferences.appLanguage = language
    // A negative value leaves the light icon color unset here; the dark color is applied
    // unconditionally.
    if (notificationIconColor >= 0) api.setNotificationIconColor(notificationIconColor)
    api.setNotificationIconColorDark(notificationIconColorDark)
    api.initLifeCycleOwner()

    val config = jsonConfig()
    if (api.configValidator.isConfigValid(config)) {
        // save the configuration
        api.appPreferences.saveConfig(config)

        api.tokenHandler.get().sendFirstTime()
        // The callback runs in a new coroutine, so it may fire after the steps below have started
        // or finished.
        CoroutineScope(dispatcher).launch {
            callback?.invoke(true)
        }
    } else {
        CoroutineScope(dispatcher).launch {
            callback?.invoke(false)
        }
    }

    // send the token if required
    api.pushHandler.get().updateTokenIfRequired(pushToken)

    trackingSettings?.let {
        api.trackingPrefs.save(it.invoke())
    }

    api.channelBuilder.createNotificationChannel()
    api.updateSubscriptionStatus()
}
