package ch.valneza.unity.push.model

import push.messaging.PushMessage

/**
 * One received push as the notification and its open-tracking use it: the story it opens, its
 * texts, its picture (shown when [rich] is 1), its tracking pixel and whether it is tracked
 * ([track] above 0).
 */
data class NotificationVo(
    val storyId: String = "",
    val alert: String = "",
    val title: String = "",
    val body: String = "",
    val pushId: String? = null,
    val badge: Int = 0,
    val collapseKey: String? = null,
    val resourceType: String? = null,
    val imageUrl: String? = null,
    val rich: Int = 0,
    val trackImageUrl: String? = null,
    val track: Int = 0,
    val isDataNotification: Boolean = false,
    val isAppResumed: Boolean = false,
    val data: Map<String, String> = emptyMap()
) {
    companion object {
        /**
         * Reads a message's data keys; the notification part, when there is one, gives the title,
         * text and collapse key the data lacks. A message with no notification part is a data
         * notification.
         */
        fun from(message: PushMessage): NotificationVo {
            val data = message.data.orEmpty()
            val payload = message.notification
            return NotificationVo(
                storyId = data["storyId"] ?: data["content"].orEmpty(),
                alert = data["alert"] ?: payload?.body.orEmpty(),
                title = data["title"] ?: payload?.title.orEmpty(),
                body = data["body"].orEmpty(),
                pushId = data["pushId"],
                badge = data["badge"]?.toIntOrNull() ?: 0,
                collapseKey = data["collapseKey"] ?: payload?.collapseKey,
                resourceType = data["resourceType"],
                imageUrl = data["imageUrl"],
                rich = data["rich"]?.toIntOrNull() ?: 0,
                trackImageUrl = data["trackImageUrl"],
                track = data["track"]?.toIntOrNull() ?: 0,
                isDataNotification = payload == null,
                data = data
            )
        }
    }
}
