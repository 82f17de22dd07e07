/*
 * A serializable feed entry for an ad slot. Both list-diff checks match it to an older item by id
 * alone, so identity and content are the same question.
 */
package ch.valneZa.i20Min.nowPlayer.domain.model

import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.NewPlayerFeedItem
import java.io.Serializable

data class NowAdItem(
    val id: String?
): NewPlayerFeedItem(), Serializable {
    /**
     * An old item that isn't an ad always differs. Two ads whose ids are both null count as the
     * same content.
     */
    override fun areContentTheSame(oldItem: FeedItem): Boolean {
        if (oldItem !is NowAdItem) return false
        return oldItem.id == this.id
    }

    override fun areItemsTheSame(oldItem: FeedItem): Boolean {
        if (oldItem !is NowAdItem) return false
        return oldItem.id == this.id
    }

    // Equality is left to the superclass instead of the generated id comparison
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

}
