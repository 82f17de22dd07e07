/*
 * Both handlers read the loaded story from the screen's view model and do nothing while no story
 * data is there. Sharing builds a plain-text send intent, and comments are added as a fragment
 * over the story; each then tracks the interaction with SOURCE.
 */
package storyui

import android.content.Intent
import ch.valneza.unity.comments.ui.StoryCommentsFragment
import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/**
 * The story's community bar: shares the story's link through the system's share sheet, and
 * opens its comments over the story; both are tracked as the story's interactions.
 */
class OverlayListener(private val fragment: StoryDetailsFragment) : UnityArticleCommunityEventsHandler {

    override fun openShareDialog() {
        val result = fragment.viewModel.articleData.value?.data ?: return
        // The share link prefers shareUrl and falls back to the article's meta url; with neither,
        // no share sheet opens and nothing is tracked.
        val url = result.shareUrl ?: result.unityArticle.content?.meta?.url ?: return
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, result.unityArticle.content?.article?.title)
            .putExtra(Intent.EXTRA_TEXT, url)
        fragment.startActivity(Intent.createChooser(send, null))
        fragment.trackingManager.trackArticleInteraction(
            "share", result.unityArticle, source = SOURCE, channelUnity = fragment.storyTrackModel()?.channelUnity
        )
    }

    override fun openStoryComments() {
        val article = fragment.viewModel.articleData.value?.data?.unityArticle ?: return
        val id = article.id ?: return
        val container = fragment.id
        // An id of 0 means the fragment has no container id to add into.
        if (container == 0) return
        val comments = StoryCommentsFragment().apply {
            arguments = android.os.Bundle().apply {
                putString(StoryCommentsFragment.ARG_STORY_ID, id)
                putBoolean(StoryCommentsFragment.ARG_IS_LIFESTYLE, fragment.isLifestyle())
            }
        }
        // The comments go into the story's own container, and the back-stack entry lets back
        // remove them again.
        fragment.parentFragmentManager.beginTransaction()
            .add(container, comments)
            .addToBackStack(null)
            .commit()
        fragment.trackingManager.trackArticleInteraction(
            "comment", article, source = SOURCE, channelUnity = fragment.storyTrackModel()?.channelUnity
        )
    }

    companion object {
        const val SOURCE = "quickaction_article"
    }
}
