package ch.valneza.unity.leserreporter.ui.information

import androidx.lifecycle.ViewModelProvider
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/** The app's view-model factory, which makes the story's video view model. */
class VideoViewModelFactoryProducer(private val fragment: StoryDetailsFragment, private val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}
