/*
 * Customizes the navigation host. It swaps in a child-fragment navigator when the controller is
 * created, can change the profile graph's start destination in onCreate, and builds instances
 * whose arguments carry the graph id and start-destination arguments.
 */
package app.support

import android.os.Bundle
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import ch.valneZa.i20Min.R
import config.AppConfig
import navigation.ChildFragmentNavigator

class AppNavHostFragment : NavHostFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run after super.onCreate so that navController.graph is available. Only the
        // profile graph, and only under the Flutter-design flag, gets profile_dest as its start.
        if (AppConfig.isAppSupportFlutterDesign()) {
            if (navController.graph.id == R.id.profile) {
                // Profile Start Dest Logic
                navController.graph.setStartDestination(R.id.profile_dest)
            }
        }
    }

    override fun onCreateNavHostController(navHostController: NavHostController) {
        super.onCreateNavHostController(navHostController)
        // Puts the child-fragment navigator in place of the default fragment navigator (same
        // name): two navigators on one fragment manager each reject the other's fragments.
        navHostController.navigatorProvider.addNavigator(
            ChildFragmentNavigator(requireContext(), childFragmentManager, id)
        )
    }

    companion object {
        fun create(
            graphId: Int,
            startDestinationArgs: Bundle? = null
        ): NavHostFragment {
            // Arguments are built only as needed: graph id 0 adds no graph key, and with neither a
            // graph id nor start args the fragment gets no Bundle. For example, create(0, args)
            // yields a Bundle holding only startDestinationArgs.
            var finalArgs: Bundle? = null
            if (graphId != 0) {
                finalArgs = Bundle().apply {
                    putInt("android-support-nav:fragment:graphId", graphId)
                }
            }
            if (startDestinationArgs != null) {
                if (finalArgs == null) {
                    finalArgs = Bundle()
                }
                finalArgs.putBundle("android-support-nav:fragment:startDestinationArgs", startDestinationArgs)
            }
            val result = AppNavHostFragment()
            if (finalArgs != null) {
                result.arguments = finalArgs
            }
            return result
        }
    }
}
