package ch.valneza.unity.sdk.model.data

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.sdk.model.domain.SectionItem
import java.io.Serializable

/**
 * An item of a feed as the content back end delivers it (story, section header, slider, ad slot …);
 * feed loaders turn it into a row of their list with [toFeedItem].
 */
data class ArticleItem(
    var id: String? = null,
    var category: String? = null,
    var type: String? = null,
    var subtype: String? = null,
    var fullUrlPath: String? = null,
    var fallbackAdId: String? = null,
    var fallbackId: String? = null,
    var adLoadingPlace: String? = null,
    var source: String? = null,
    var content: ArticleContent? = null,
    var cellType: String? = null,
    var categoryId: String? = null,
    var pointerCategoryID: String? = null,
    var layout: String? = null,
    var showTitle: String? = null,
    var availableFor: Map<String, Boolean>? = null,
    var clientdata: ClientData? = null,
    var infinityFeed: String? = null,
    /** Its story can be opened from the copy stored with the feed (ArticleUseCase stores it). */
    var hasFullContent: Boolean = false
) : Serializable {
    var transformTime: Long = -1L
    var isCrassAdItem: Boolean = false

    val isAd: Boolean
        get() = type == TYPE_AD

    val isSection: Boolean
        get() = type == TYPE_SECTION

    /** Shown in the app: nothing says otherwise, or the "app" channel is on. */
    val isAvailable: Boolean
        get() = availableFor?.get(CHANNEL_APP) != false

    companion object {
        const val TYPE_AD = "ad"
        const val TYPE_SECTION = "section"
        /** Sections that list teasers of their own, as [SectionContent.type]. */
        val SECTION_CONTENT_TYPES = setOf("slider", "incentives")
        const val CHANNEL_APP = "app"
    }
}

/** The teaser of this item, placed at [cellPosition] of its list. */
fun ArticleItem.toArticleTeaser(cellPosition: String?): ArticleTeaser = ArticleTeaser(
    id = id,
    type = type,
    subType = subtype,
    content = content,
    cellType = cellType,
    category = category,
    cellPosition = cellPosition,
    contentUrl = fullUrlPath
).also { teaser ->
    teaser.categoryId = categoryId
    teaser.pointerCategoryID = pointerCategoryID
    teaser.layout = layout
    teaser.transformTime = transformTime
    teaser.clientdata = clientdata
    teaser.title = content?.title
    teaser.titleHeader = content?.titleHeader
    teaser.hasFullContent = hasFullContent
}

/**
 * The row of this item, placed at [cellPosition] of its list: a section's header (with the
 * section's own teaser), a section that lists teasers of its own (a slider, incentives), else its
 * teaser.
 */
fun ArticleItem.toFeedItem(cellPosition: String?): FeedItem = when {
    isSection -> SectionItem(id, content?.title, layout, pointerCategoryID, articleTeaser = toArticleTeaser(cellPosition))
        .also { it.showTitle = showTitle?.toBoolean() == true }
    type in ArticleItem.SECTION_CONTENT_TYPES -> SectionContent(id, type, content?.title, categoryId, pointerCategoryID,
        content?.url, cellType, content = content, showTitle = showTitle?.toBoolean() == true, hasFullContent = hasFullContent)
    else -> toArticleTeaser(cellPosition)
}
