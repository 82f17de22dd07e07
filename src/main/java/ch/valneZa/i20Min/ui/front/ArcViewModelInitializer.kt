package ch.valneZa.i20Min.ui.front

import androidx.lifecycle.ViewModelProvider
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import selvivik.SelviVikViewModel

/** The activity's view model of the arc menu (share data of the open story). */
class ArcViewModelInitializer(private val fragment: StoryDetailsFragment, private val kind: Int) : () -> SelviVikViewModel {
    override fun invoke(): SelviVikViewModel =
        ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory)[SelviVikViewModel::class.java]
}
