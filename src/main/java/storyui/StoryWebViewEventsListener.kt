package storyui

import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/** Tracks the events the story page sends, with the story shown. */
class StoryWebViewEventsListener(private val fragment: StoryDetailsFragment) : FirebaseEventsTrackerJSInterface.WebViewTrackListener {
    override fun trackWebEvent(params: MutableMap<String, String>) {
        fragment.trackingManager.trackWebEvent(params, fragment.viewModel.articleData.value?.data?.unityArticle)
    }
}
