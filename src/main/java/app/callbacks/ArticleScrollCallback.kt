/*
 * Reports a scroll depth of the open story as a "scroll" interaction, with the percent as its
 * target.
 */
package app.callbacks

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/** Tracks each quarter of the story the reader scrolls through (25, 50, 75, 100). */
class ArticleScrollCallback(private val fragment: StoryDetailsFragment, private val kind: Int) : (Int) -> Unit {
    override fun invoke(percent: Int) {
        // Nothing is tracked before the story's article has loaded.
        val article = fragment.viewModel.articleData.value?.data?.unityArticle ?: return
        fragment.trackingManager.trackArticleInteraction(
            "scroll", article, target = percent.toString(), channelUnity = fragment.storyTrackModel()?.channelUnity
        )
    }
}
