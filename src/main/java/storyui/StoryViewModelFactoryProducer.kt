package storyui

import androidx.lifecycle.ViewModelProvider
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/** The story component's view-model factory, which makes the story screen's own view models. */
class StoryViewModelFactoryProducer(private val fragment: StoryDetailsFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.storyViewModelFactory
}
