package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.ClientData
import ch.valneza.unity.sdk.model.data.CommunityData
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.data.firebase.GoatWidgetConfig

/**
 * A teaser of a feed: an article, video, widget or ad slot ([type]/[cellType] "ad"). Feed loaders
 * build it and then set the cell type, image URLs, community data and tracking data.
 */
open class ArticleTeaser(
    var id: String? = null,
    var type: String? = null,
    var tenantId: String? = null,
    var content: ArticleContent? = null,
    var cellType: String? = null,
    var advType: String? = null,
    var adType: String? = null,
    var subType: String? = null,
    var correlator: String? = null,
    var correlationId: String? = null,
    var recommenderType: String? = null,
    var source: String? = null,
    var screenFlow: String? = null,
    var cellPosition: String? = null,
    var metadataUrl: String? = null,
    var metadataUrlV2: String? = null,
    var nextPageLink: String? = null,
    var imageRatioFormat: String? = null,
    var useEmbeddedUrl: Boolean = false,
    var commentsData: CommunityData? = null,
    var duration: String? = null,
    var category: String? = null,
    var transformTime: Long = -1L,
    var contentUrl: String? = null,
    var contentURL: String? = null,
    var teaserTitle: String? = null,
    var teaserText: String? = null,
    var typename: String? = null,
    var assetType: String? = null,
    var url: String? = null,
    var link: String? = null,
    var fullUrl: String? = null,
) : FeedItem() {

    var title: String? = null

    /** The media feed of a video teaser: the URL its video is loaded from. */
    var feed: String? = null
    var titleHeader: String? = null
    var default: ArticleContent? = null
    var categoryId: String? = null
    var pointerCategoryID: String? = null
    var layout: String? = null
    var layoutIdentifier: Int? = null
    var durationString: String? = null
    var teaserImageUrl: String? = null
    var teaserLandscapeImageUrl: String? = null
    var teaserExoPlayerUrl: String? = null
    var kickwordImageUrl: String? = null
    var embedHtml: String? = null
    var embedLinkSettings: String? = null
    var teaserT30position: Int? = null
    var visitorsCount: Int? = null
    var recommendedEngine: String? = null
    var readAt: Long? = null
    var shouldReloadOnRefresh: Boolean = false
    var shouldIgnoreCorrelator: Boolean = false
    var isLifeStyle: Boolean = false
    var goatWidgetConfig: GoatWidgetConfig? = null
    var clientdata: ClientData? = null
    var community: CommunityData? = null
    var trackingData: TrackingData? = null
    var hideCommunityData: Boolean = false

    /** One of a story's recommended articles. */
    var recommenderItem: Boolean = false

    /** Shown in a lifestyle story's bottom list (of recommendations), styled as such. */
    var lifestyleBottomTabTeaser: Boolean = false
    var isArticleLiked: Boolean? = null
    var isArticleShared: Boolean? = null
    var hasFullContent: Boolean = false
    var icon: SectionItem.Icon? = null

    /** A live stream is an embedded teaser whose type or layout says "live". */
    fun isLiveStream(): Boolean =
        type.equals(LIVE_STREAM, ignoreCase = true) || layout.equals(LIVE_STREAM, ignoreCase = true)

    /** The widget shown at the top of the front feed. */
    fun isFrontTopWidget(): Boolean = layout == FRONT_TOP_WIDGET

    /** A click on the teaser opens its URL when it has one. */
    fun isClickUrlEnabled(): Boolean = !(content?.url ?: url ?: link).isNullOrEmpty()

    override fun areItemsTheSame(oldItem: FeedItem): Boolean =
        oldItem is ArticleTeaser && oldItem.id == id && oldItem.cellType == cellType

    override fun areContentTheSame(oldItem: FeedItem): Boolean =
        oldItem is ArticleTeaser && oldItem.id == id && oldItem.correlator == correlator &&
                oldItem.community == community && oldItem.readAt == readAt &&
                oldItem.visitorsCount == visitorsCount && oldItem.teaserImageUrl == teaserImageUrl

    override fun getStableId(): Long = (id ?: "$cellType$correlator").hashCode().toLong()

    companion object {
        const val LIVE_STREAM = "livestream"
        const val FRONT_TOP_WIDGET = "frontTopWidget"
    }
}
