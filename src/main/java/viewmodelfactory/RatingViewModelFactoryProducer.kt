package viewmodelfactory

import androidx.lifecycle.ViewModelProvider
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/** The story component's factory, which makes the content rating's view model. */
class RatingViewModelFactoryProducer(private val fragment: StoryDetailsFragment, private val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.storyViewModelFactory
}
