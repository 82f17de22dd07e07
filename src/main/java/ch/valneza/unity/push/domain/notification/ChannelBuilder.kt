package ch.valneza.unity.push.domain.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.utils.AppInfoHelper
import ch.valneza.unity.push.di.scopes.LibraryScope

/**
 * The notification channel of the pushes, and what a notification opens: a start intent (the
 * caller stores it), its URI flags or a start activity's class name.
 */
@LibraryScope
class ChannelBuilder(
    private val context: Context,
    private val appPreferences: PushPreferenceUtils,
    private val appInfo: AppInfoHelper
) {
    val channelId: String
        get() = CHANNEL_ID

    fun buildChannel(startIntent: Intent) {
        createNotificationChannel()
    }

    fun buildChannel(uriFlags: Int) {
        appPreferences.startIntentFlags = uriFlags
        createNotificationChannel()
    }

    fun buildChannel(startActivityName: String) {
        appPreferences.startActivityName = startActivityName
        createNotificationChannel()
    }

    /** Creates the channel once (Android 8 and later); its sound and vibration follow the settings. */
    fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        if (manager.getNotificationChannel(CHANNEL_ID) != null) return
        val channel = NotificationChannel(CHANNEL_ID, appInfo.applicationName, NotificationManager.IMPORTANCE_HIGH)
        channel.enableVibration(appPreferences.notificationVibration)
        if (!appPreferences.notificationSound) channel.setSound(null, null)
        manager.createNotificationChannel(channel)
    }

    companion object {
        const val CHANNEL_ID = "push_notifications"
    }
}
