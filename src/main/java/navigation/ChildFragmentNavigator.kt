package navigation

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * The navigator of the tab hosts' "child_fragment" destinations: fragments placed in the host's
 * container through the host's child fragment manager.
 */
@Navigator.Name("child_fragment")
class ChildFragmentNavigator(
    context: Context,
    fragmentManager: FragmentManager,
    containerId: Int
) : FragmentNavigator(context, fragmentManager, containerId)
