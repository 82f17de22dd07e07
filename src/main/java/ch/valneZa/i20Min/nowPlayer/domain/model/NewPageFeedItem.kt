/*
 * Models one entry in a video player feed, holding media URLs, article data, tracking and
 * community data, and mutable flags for position, ads and user interaction. The overrides of
 * areItemsTheSame and areContentTheSame accept only another NewPageFeedItem and compare its URLs,
 * id and rated, shared and commented flags. Equality passes to the parent class only for exact
 * NewPageFeedItem instances, while hashCode combines the URLs and interaction flags.
 */
package ch.valneZa.i20Min.nowPlayer.domain.model

import ch.valneza.unity.sdk.model.data.CommunityData
import ch.valneza.unity.sdk.model.data.RelatedArticleItem
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.VideoCrawlerContent
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.NewPlayerFeedItem
import java.io.Serializable
import java.util.Locale

/**
 * Properties declared var, such as the interaction flags and fullVideoUrl, can change after
 * construction, and changing them changes the comparison and hash results below.
 */
data class NewPageFeedItem(
    val id: String?,
    val thumbImage: String? = null,
    val videoPreview: String? = null,
    val fullContentUrl: String? = null,
    val relatedContentType: String? = null,
    var shouldDisplayThumb: Boolean = false,
    var fullVideoUrl: String? = null,
    var isAds: Boolean = false,
    var currentPos: Int = 0,
    var totalNoAds: Int = 0,
    val url: String? = null,
    var videoArticle: UnityArticle? = null,
    val shortVideoArticle: UnityArticle? = null,
    val articleItem: RelatedArticleItem? = null,
    var isLastItem: Boolean = false,
    var mainCategoryFullUrlPath: String? = null,
    val trackingData: TrackingData? = null,
    var isRated: Boolean = false,
    var isShared: Boolean = false,
    var isCommented: Boolean = false,
    var communityData: CommunityData? = null,
    var updated: Boolean = false,
    var crawlerData: VideoCrawlerContent? = null,
    val isPaid: Boolean = false
) : NewPlayerFeedItem(), Serializable {

    /**
     * Any other FeedItem type gives false; otherwise every listed field must match, so isRated
     * changing from false to true makes the contents differ.
     */
    override fun areContentTheSame(oldItem: FeedItem): Boolean {
        return if (oldItem is NewPageFeedItem) {
            oldItem.thumbImage == thumbImage &&
                    oldItem.videoPreview == videoPreview &&
                    oldItem.fullContentUrl == fullContentUrl &&
                    oldItem.fullVideoUrl == fullVideoUrl &&
                    oldItem.id == id &&
                    oldItem.isCommented == isCommented &&
                    oldItem.isRated == isRated &&
                    oldItem.isShared == isShared
        } else {
            false
        }
    }

    /**
     * Checks the same fields as areContentTheSame, so a changed interaction flag also makes the
     * two count as different items.
     */
    override fun areItemsTheSame(oldItem: FeedItem): Boolean {
        return if (oldItem is NewPageFeedItem) {
            oldItem.thumbImage == thumbImage &&
                    oldItem.videoPreview == videoPreview &&
                    oldItem.fullContentUrl == fullContentUrl &&
                    oldItem.fullVideoUrl == fullVideoUrl &&
                    oldItem.id == id &&
                    oldItem.isCommented == isCommented &&
                    oldItem.isRated == isRated &&
                    oldItem.isShared == isShared
        } else {
            false
        }
    }

    /**
     * Matches the runtime class exactly, so null or an instance of a subclass gives false before
     * the parent's equality check runs.
     */
    override fun equals(other: Any?): Boolean = when (other?.javaClass) {
        NewPageFeedItem::class.java -> super.equals(other)
        else -> false
    }

    override fun hashCode(): Int {
        // A null string hashes to 0; with all four URLs null and all three flags false, each false
        // adds 1237, giving 1237, then 39584, then 1228341.
        var result = thumbImage.hashCode()
        result = 31 * result + videoPreview.hashCode()
        result = 31 * result + fullContentUrl.hashCode()
        result = 31 * result + fullVideoUrl.hashCode()
        result = 31 * result + isCommented.hashCode()
        result = 31 * result + isRated.hashCode()
        result = 31 * result + isShared.hashCode()
        return result
    }

    fun isLink(): Boolean {
        // Lowercases with the default locale before the prefix check, so "LinkArticle" gives true
        // and a null type gives false.
        return relatedContentType?.lowercase(Locale.getDefault())?.startsWith("link") == true
    }
}
