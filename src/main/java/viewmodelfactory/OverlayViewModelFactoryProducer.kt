package viewmodelfactory

import androidx.lifecycle.ViewModelProvider
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/** The story component's factory, which makes the story overlays' view model. */
class OverlayViewModelFactoryProducer(private val fragment: StoryDetailsFragment, private val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.storyViewModelFactory
}
