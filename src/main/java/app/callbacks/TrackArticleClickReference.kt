/*
 * Exposes VideoChannelFragment.trackArticleClick as a four-argument function value, forwarding the
 * feed item, button, optional section content and optional integer unchanged.
 */
package app.callbacks

import ch.valneZa.i20Min.video.ui.VideoChannelFragment
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneZa.i20Min.base.ui.CommunityButton

class TrackArticleClickReference(private val receiver: VideoChannelFragment) :
        Function4<FeedItem, CommunityButton, SectionContent?, Int?, kotlin.Unit> {
    override fun invoke(p1: FeedItem, p2: CommunityButton, p3: SectionContent?, p4: Int?): kotlin.Unit {
        receiver.trackArticleClick(p1, p2, p3, p4)
        return kotlin.Unit
    }
}
