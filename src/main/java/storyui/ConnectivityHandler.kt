package storyui

import androidx.lifecycle.Observer
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/**
 * Reloads the story [storyId] of [fragment] when the device is back online and the story shown
 * came from the cache alone (it loaded with an error); the tracking model is not sent again.
 */
class ConnectivityHandler(private val fragment: StoryDetailsFragment, private val storyId: String?) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value || storyId == null) return
        val shown = fragment.viewModel.articleData.value ?: return
        if (shown.error != null) fragment.loadStory(forceRejectCache = true)
    }
}
