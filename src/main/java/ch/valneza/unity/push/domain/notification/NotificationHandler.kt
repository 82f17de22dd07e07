package ch.valneza.unity.push.domain.notification

import ch.valneza.unity.push.data.remote.web.tracking.TrackingManager
import ch.valneza.unity.push.di.scopes.LibraryScope
import ch.valneza.unity.push.domain.validator.CheckNotification
import ch.valneza.unity.push.model.NotificationVo
import ch.valneza.unity.push.ui.notification.NotificationBuilder
import push.messaging.PushMessage
import timber.log.Timber

/**
 * Turns a received push into a shown notification and queues its tracking. Nothing is shown
 * while the user has turned the app's notifications off, or for a push without text.
 */
@LibraryScope
class NotificationHandler internal constructor(
    private val notificationBuilder: NotificationBuilder,
    private val trackingManager: TrackingManager,
    private val checkNotification: CheckNotification
) {
    fun processMessage(remoteMessage: PushMessage?) {
        val content = remoteMessage?.let { NotificationVo.from(it) } ?: return
        if (content.alert.isEmpty() && content.body.isEmpty() && content.title.isEmpty()) {
            Timber.d("Push without text")
            return
        }
        if (!checkNotification.areNotificationsEnabled()) return
        notificationBuilder.buildAndShow(content)
        trackingManager.track(content)
    }
}
