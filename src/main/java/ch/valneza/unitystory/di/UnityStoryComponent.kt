package ch.valneza.unitystory.di

import androidx.lifecycle.ViewModelProvider
import ch.valneza.unitystory.data.repository.PollsManager
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager
import ch.valneza.unitystory.navigation.StorySlideNavigator
import ch.valneza.unitystory.ui.rating.UnityContentRatingFragment
import ch.valneza.unitystory.ui.viewmodel.SlideshowViewPagerViewModel

/**
 * The story screens' component, built over the application's base component with the app's
 * [ch.valneza.unitystory.domain.StoryTargetSpecificDependencies]. Its objects live as long as it.
 */
interface UnityStoryComponent {
    /** Makes the story screens' view models. */
    val viewModelFactory: ViewModelProvider.Factory

    val slideshowViewPagerViewModel: SlideshowViewPagerViewModel

    val oEmbedManager: OEmbedManager

    val pollsManager: PollsManager

    /** The one navigator through which a story's comments and slides open the slideshow. */
    val storyPostCommentNavigator: StorySlideNavigator

    fun inject(fragment: UnityContentRatingFragment)
}
