package storyui

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/** Tracks the reading events of the story (e.g. its comments coming into view). */
class StoryTrackingCallback(private val fragment: StoryDetailsFragment, private val kind: Int) : (String) -> Unit {
    override fun invoke(event: String) {
        val article = fragment.viewModel.articleData.value?.data?.unityArticle ?: return
        fragment.trackingManager.trackArticleInteraction(
            event, article, channelUnity = fragment.storyTrackModel()?.channelUnity
        )
    }
}
