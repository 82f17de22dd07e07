/*
 * Picks the comments paywall from an optional overlay slug. If the slug has elements and the
 * session is not logged in, the slug goes to the login overlay view model. A null slug, null
 * elements or a logged-in user instead shows the footer's new-comments wall.
 */
package app.story2

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneza.tmn.data.models.network.CustomOverlaySlug
import ch.valneza.unity.sdk.model.data.UnityArticle

class CommentsSlugCallback(
    private val fragment: StoryDetailsFragment,
    private val article: UnityArticle
) : (CustomOverlaySlug?) -> Unit {

    override fun invoke(overlaySlug: CustomOverlaySlug?) {
        val shouldShowCommentPaywall = (overlaySlug?.elements) != null && !fragment.loginViewModelLazy.value.session.isLoggedIn()
        if (shouldShowCommentPaywall) {
            fragment.loginOverlayViewModelLazy.value.onViewCreated(overlaySlug)
        } else {
            fragment.commentsFooterView?.setNewCommentsWall()
        }
    }
}
