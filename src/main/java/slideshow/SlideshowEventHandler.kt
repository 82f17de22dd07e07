package slideshow

import ch.valneZa.i20Min.ui.slideshow.SlideshowFragment
import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler

/**
 * The slideshow screen's share and comments buttons: both open on the navigator for the
 * slideshow's story (its id is known once the pager is prepared).
 */
class SlideshowEventHandler(private val fragment: SlideshowFragment) : UnityArticleCommunityEventsHandler {

    override fun openShareDialog() {
        fragment.navigator.showShareDialog(
            fragment.getFeedUrl(), true, null, null, null,
            fragment.slideshowViewModel.articleId.ifEmpty { null }, null
        )
    }

    override fun openStoryComments() {
        fragment.navigator.openAllComments(
            navController = null,
            storyId = fragment.slideshowViewModel.articleId,
            title = null,
            isStory = true,
            commentsCount = 0,
            url = fragment.getFeedUrl(),
            isVideoItem = false,
            fullUrlPath = null,
            highCommentRisk = false,
            datePublished = null,
            type = null,
            authorName = null,
            isLifestyle = fragment.isLifestyle
        )
    }
}
