/*
 * Adapts CategoryFragment.trackArticleClick to a four-argument function type so it can be passed
 * around as a lambda, forwarding feed item, button, optional section and optional number
 * unchanged.
 */
package ch.valneZa.i20Min.ui.front

import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent

/**
 * Function reference for [CategoryFragment.trackArticleClick].
 */
internal class TrackArticleClickFunction(
  private val fragment: CategoryFragment
) : (FeedItem, CommunityButton, SectionContent?, Int?) -> Unit {
  override fun invoke(
    feedItem: FeedItem,
    communityButton: CommunityButton,
    sectionContent: SectionContent?,
    integer: Int?
  ) {
    fragment.trackArticleClick(feedItem, communityButton, sectionContent, integer)
  }
}
