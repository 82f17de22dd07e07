package app.callbacks

import androidx.lifecycle.Observer
import ch.valneZa.i20Min.video.domain.model.VideoItemModel
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/**
 * Answers the page's inline player once the story's video is looked up: it loads the video
 * itself when no placeable video stands in for it.
 */
class VideoEventHandler(private val fragment: StoryDetailsFragment, private val kind: Int) : Observer<VideoItemModel> {
    override fun onChanged(value: VideoItemModel) {
        if (fragment.view != null) value.callback(value.shouldLoad)
    }
}
