package ch.valneza.unity.sdk.model.domain

/** The row that invites the user to turn on notifications, placed once in a feed. */
class NotificationItem : FeedItem() {
    override fun areItemsTheSame(oldItem: FeedItem): Boolean = oldItem is NotificationItem

    override fun areContentTheSame(oldItem: FeedItem): Boolean = oldItem is NotificationItem
}
