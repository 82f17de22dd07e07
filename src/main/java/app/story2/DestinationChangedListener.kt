/*
 * Relays each navigation destination change to every callback in the fragment's
 * destinationChangedCallbacks, in list order, ignoring the destination and its arguments.
 */
package app.story2

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

final class DestinationChangedListener(val fragment: StoryDetailsFragment) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        for (callback in this.fragment.destinationChangedCallbacks) {
            callback.invoke()
        }
    }
}
