/*
 * Answers whether the user lets the app show notifications. NotificationHandler asks this before
 * showing a push.
 */
package ch.valneza.unity.push.domain.validator

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import ch.valneza.unity.push.di.scopes.LibraryScope
import javax.inject.Inject

/** Whether the user lets the app show notifications. */
@LibraryScope
class CheckNotification @Inject constructor(private val context: Context) {
    /**
     * Asked anew on each call, so a change in system settings counts at once.
     */
    fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
