/*
 * Picks by Android version between the per-app notification settings screen and the app details
 * screen. The new-task flag lets a non-activity Context start it.
 */
package ch.valneza.unity.push.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import javax.inject.Inject

/** The intent that opens the system's notification settings of the app. */
class IntentHelper @Inject constructor(private val context: Context) {
    fun getSettingsIntent(): Intent =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            // The notification settings action exists only from Android 8, so older versions open
            // app details through a package URI.
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
