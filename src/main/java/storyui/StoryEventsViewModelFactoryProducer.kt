package storyui

import androidx.lifecycle.ViewModelProvider
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/** The app's view-model factory, which makes the view model of the story's related articles. */
class StoryEventsViewModelFactoryProducer(private val fragment: StoryDetailsFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}
