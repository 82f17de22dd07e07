package push.messaging

/**
 * Plain holder. Every field defaults to null, so a message may carry none of them.
 */
class PushPayload(
    /**
     * Gets the notification title.
     *
     * @return the notification title.
     */
    val title: String? = null,
    /**
     * Gets the notification body text.
     *
     * @return the notification body text.
     */
    val body: String? = null,
    /**
     * Gets the collapse key of the message.
     *
     * @return the collapse key of the message.
     */
    val collapseKey: String? = null
)
