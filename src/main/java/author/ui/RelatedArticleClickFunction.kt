/*
 * Function object that forwards a related-article click to the fragment's
 * trackRelatedArticleClick. The feed item, community button, optional section content and optional
 * feature index are passed through unchanged.
 */
package author.ui

import ch.valneZa.i20Min.ui.authorDetails.AuthorDetailsFragment
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import feed.CommunityButton

class RelatedArticleClickFunction(
    private val fragment: AuthorDetailsFragment
) : (FeedItem, CommunityButton, SectionContent?, Int?) -> Unit {

    override fun invoke(
        feedItem: FeedItem,
        communityButton: CommunityButton,
        content: SectionContent?,
        featureIndex: Int?,
    ) {
        fragment.trackRelatedArticleClick(feedItem, communityButton, content, featureIndex)
    }
}
