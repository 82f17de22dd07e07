package commentsfactory

import androidx.lifecycle.ViewModelProvider
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/** The factory of the story's comments view model. */
class CommentsViewModelFactoryProducer(private val fragment: StoryDetailsFragment, private val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.vmCommentsFactory
}
