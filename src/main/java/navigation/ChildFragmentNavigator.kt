package navigation

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * The navigator of the tab hosts' fragment destinations: fragments placed in the host's container
 * through the host's child fragment manager. It takes the default fragment navigator's name, so it
 * replaces that one (the only navigator left listening to the host's back stack).
 */
@Navigator.Name("fragment")
class ChildFragmentNavigator(
    context: Context,
    fragmentManager: FragmentManager,
    containerId: Int
) : FragmentNavigator(context, fragmentManager, containerId)
