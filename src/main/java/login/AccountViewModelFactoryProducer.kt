package login

import androidx.lifecycle.ViewModelProvider
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/** The app's view-model factory, which makes the account view model of the story screen's activity. */
class AccountViewModelFactoryProducer(private val fragment: StoryDetailsFragment, private val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}
