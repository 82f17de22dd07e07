package app.callbacks

import ch.valneza.unity.sdk.model.data.UnityArticle
import app.story2.GamificationCallback
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/** Tracks that the reader reached the end of the story's content, and awards the read (GamificationCallback type 0). */
class ArticleViewCallback(private val fragment: StoryDetailsFragment, private val kind: Int) : (UnityArticle) -> Unit {
    override fun invoke(article: UnityArticle) {
        fragment.trackingManager.trackArticleInteraction(
            "read", article, channelUnity = fragment.storyTrackModel()?.channelUnity
        )
        GamificationCallback(0, fragment)(fragment.storyTrackingManager.startTime)
    }
}
