package storyui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/**
 * Runs the callbacks that the story's overlays left with the screen (e.g. pausing their ads)
 * whenever the app navigates.
 */
class StoryDestinationListener(private val fragment: StoryDetailsFragment) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        fragment.trackedItems.filterIsInstance<Function0<*>>().forEach { it.invoke() }
    }
}
