/*
 * Builds the related-articles feed adapter when invoked, passing getFeedListAdapter the fragment's
 * navigator, ad state manager and story id.
 */
package app.story2

import app.factory.Navigator
import app.feed.getFeedListAdapter
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneza.unity.ui.feature.ads.AdStateManager

final class FeedListAdapterFactory(val fragment: StoryDetailsFragment) : Function0<Any?> {

    override fun invoke(): Any? {
        val navigator: Navigator = this.fragment.navigator
        val stateManager: AdStateManager = this.fragment.adStateManager
        val storyId: String? = this.fragment.arguments?.getString("storyId")
        // RelatedArticlesAdListener removes failed ad slots from the list. Clicks go back to the
        // fragment's trackRelatedArticleClick through TrackRelatedArticleClickFunction. storyId is
        // null when the fragment has no arguments.
        val adapter = navigator.getFeedListAdapter(
            stateManager,
            this.fragment,
            null,
            RelatedArticlesAdListener(this.fragment),
            storyId = storyId,
            trackArticleClick = TrackRelatedArticleClickFunction(4, this.fragment, StoryDetailsFragment::class.java, "trackRelatedArticleClick", "trackRelatedArticleClick(Lch/valneza/unity/sdk/model/domain/FeedItem;Lch/valneZa/i20Min/base/ui/CommunityButton;Lch/valneza/unity/sdk/model/domain/SectionContent;Ljava/lang/Integer;)V", 0),
            request = Request2(),
            closeableResource = CloseableResource(this.fragment)
        )
        return adapter
    }
}
