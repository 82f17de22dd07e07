package ch.valneza.unity.sdk.model.domain

import java.io.Serializable

/** An element of a feed list; the list's diff asks each item whether it stands for an older one. */
abstract class FeedItem : Serializable {

    /** Whether [oldItem] is the same element as this one (the same id, the same slot). */
    open fun areItemsTheSame(oldItem: FeedItem): Boolean = oldItem === this

    /** Whether [oldItem] shows the same content as this one. */
    open fun areContentTheSame(oldItem: FeedItem): Boolean = oldItem == this

    /** The adapter's stable id of this element. */
    open fun getStableId(): Long = System.identityHashCode(this).toLong()
}
