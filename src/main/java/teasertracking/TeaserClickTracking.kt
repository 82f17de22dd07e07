package teasertracking

import ch.valneza.unity.domain.usecases.analytics.model.TeaserTrackingDetails
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent

/**
 * The click tracking of this teaser in [list]: its place is [position] when given, else [index]
 * when not negative, else its place in the list (or in [sectionContent]'s items). The list is named
 * after the section, or after [listTitle]. A teaser opened from a story ([storyId]) counts as a
 * related article, as does one marked [isRelatedArticle]. Null for an item that is no article teaser.
 */
fun FeedItem.toClickTracking(
    list: List<FeedItem>,
    listTitle: String?,
    index: Int,
    channelUnity: String?,
    sectionContent: SectionContent?,
    position: Int? = null,
    storyId: String? = null,
    isRelatedArticle: Boolean = false
): TeaserTrackingDetails? {
    val teaser = this as? ArticleTeaser ?: return null
    val place = position
        ?: index.takeIf { it >= 0 }
        ?: list.indexOf(this).takeIf { it >= 0 }
        ?: sectionContent?.items?.indexOf(this)
        ?: -1
    return TeaserTrackingDetails(
        id = teaser.id,
        title = teaser.title,
        type = teaser.type,
        position = place,
        listName = sectionContent?.title ?: listTitle,
        channelUnity = channelUnity,
        category = sectionContent?.categoryId,
        isRelatedArticle = isRelatedArticle || storyId != null
    )
}
