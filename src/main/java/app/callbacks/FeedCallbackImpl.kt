package app.callbacks

import app.community.ButtonStyleType
import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment
import ch.valneza.unity.sdk.model.domain.FeedItem

/**
 * The taps of the video screen's header and list that reach beyond a teaser: its author opens the
 * author's page, its community buttons run the screen's quick actions (play, comments, share,
 * rating).
 */
class FeedCallbackImpl(private val fragment: UnityVideoViewFragment) {

    private val quickAction = TeaserActionHandler(fragment, 0)

    fun onAuthorClick(authorId: String?, authorName: String?) {
        fragment.navigator.openAuthorDetailsPage(
            authorId, ButtonStyleType.VIDEO, null, authorName, fragment.videoViewModel.article.value
        )
    }

    fun onCommunityClick(item: FeedItem, button: CommunityButton) {
        quickAction.invoke(item, button)
    }
}
