/*
 * Adapts the fragment's trackRelatedArticleClick into the four-argument function the feed adapter
 * uses for click tracking.
 */
package app.story2

import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent

final class TrackRelatedArticleClickFunction(arity: Int, private val receiver: Any?, owner: Class<*>, name: String, sign: String, flags: Int) : Function4<FeedItem, CommunityButton, SectionContent?, Int?, Unit> {
    /**
     * The section is asserted non-null, so a click reported without a SectionContent throws
     * NullPointerException; the position is passed on even when null.
     */
    override fun invoke(p1: FeedItem, p2: CommunityButton, p3: SectionContent?, p4: Int?): Unit {
        (receiver as StoryDetailsFragment).trackRelatedArticleClick(p1, p2, p3!!, p4)
    }
}
