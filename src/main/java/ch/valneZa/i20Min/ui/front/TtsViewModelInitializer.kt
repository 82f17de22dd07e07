package ch.valneZa.i20Min.ui.front

import androidx.lifecycle.ViewModelProvider
import ch.valneza.unitystory.ui.viewmodel.TTSViewModel
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/** The activity's text-to-speech view model, made by the story component's factory. */
class TtsViewModelInitializer(private val fragment: StoryDetailsFragment, private val kind: Int) : () -> TTSViewModel {
    override fun invoke(): TTSViewModel =
        ViewModelProvider(fragment.requireActivity(), fragment.storyViewModelFactory)[TTSViewModel::class.java]
}
