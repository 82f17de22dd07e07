/*
 * Chooses between the login wall and the comments wall for each overlay emitted to this
 * function-typed handler.
 */
package app.story2

import ch.valneZa.i20Min.ui.story.ExtendedStoryCommentsFragment
import ch.valneza.tmn.data.models.network.CustomOverlaySlug
import ch.valneza.unity.comments.ui.adapter.StoryCommentsAdapter

class CommentsWallOverlayHandler(
    val fragment: ExtendedStoryCommentsFragment
) : (CustomOverlaySlug?) -> Unit {
    override fun invoke(overlay: CustomOverlaySlug?) {
        // A null overlay, one with null elements, or a logged-in user all fall through to the
        // comments wall. A missing or different adapter makes that branch do nothing.
        if (overlay?.elements != null && !fragment.contentViewModel.userSession.isLoggedIn) {
            fragment.loginWallOverlayViewModel.value.onViewCreated(overlay)
            fragment.loginWallOverlayViewModel.value.trackCommentsLoginOverlayDisplay()
        } else {
            (fragment.binding.commentsList.adapter as? StoryCommentsAdapter)?.setNewCommentsWall()
        }
    }
}
