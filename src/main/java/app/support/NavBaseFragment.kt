/*
 * Hosts one NavHostFragment per navigation graph, chosen by an integer key that newInstance stores
 * in the arguments and onCreate reads. onViewCreated finds the child nav host by a tag derived
 * from that key, or adds a new one. It also registers the destination listener that onAttach took
 * from MainActivity, and onDestroyView removes it. onBackPressed gives the visible child fragment
 * the first chance to consume a back press before popping the nav controller. popToRoot pops to
 * the graph's start destination and reports to activity-scoped view models whether anything was
 * popped.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import config.AppConfig
import app.ui.BackHandlingFragment
import backpress.BackPressListener
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.ui.internalBrowser.WebViewFragment
import ch.valneZa.i20Min.ui.search.SearchFragment
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneZa.i20Min.video.ui.VideoPortalFragment
import ch.valneza.unity.di.Injectable
import ch.valneza.unity.ui.base.misc.extensions.activity
import javax.inject.Inject
import selvivik.MainNavViewModel
import selvivik.StoryDetailsViewModel
import myview.MyViewFragment
import app.tracking.MyViewTrackingCache
import dagger.Lazy
import app.feed2.MainNavModel

class NavBaseFragment : Fragment(), Injectable {
    /**
     * These view models are shared with the activity's other fragments and come from the injected
     * factory. viewModelFactory must be injected before any of them is first read.
     */
    private val tabsViewModel: MainNavViewModel by activityViewModels { viewModelFactory }
    private val videoViewModel by activityViewModels<MainNavModel> { viewModelFactory }
    private val storyDetailsViewModel: StoryDetailsViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var myViewTrackingDelegate: MyViewTrackingCache
    private var navHostFragment: NavHostFragment? = null
    /**
     * Stays -1 until onCreate reads the argument.
     */
    private var navHostKey = -1
    private var navDestinationListener: NavController.OnDestinationChangedListener? = null

    @Inject
    lateinit var preferenceUtils: Lazy<PreferenceUtils>

    /**
     * Time in milliseconds of the last handled back press. The starting value of 0 lets the first
     * press always pass the throttle.
     */
    private var lastBackPressedTime = 0L

    /**
     * Returns null when there is no nav host or it is not added, and also when the fragment
     * manager throws IllegalStateException.
     */
    val currentFragment: Fragment?
        get() = try {
            if (navHostFragment != null && navHostFragment!!.isAdded) {
                navHostFragment!!.childFragmentManager.primaryNavigationFragment
            } else {
                null
            }
        } catch (e: IllegalStateException) {
            null
        }

    fun getNavController(): NavController? {
        return navHostFragment?.navController
    }

    fun handleDeepLink(intent: Intent): Boolean {
        // Returns false when no nav host exists yet.
        return getNavController()?.handleDeepLink(intent) ?: false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is taken only when the host activity is a MainActivity; otherwise it stays
        // null and is never registered.
        val destinationListener = context.activity as? MainActivity
        if (destinationListener != null) {
            this.navDestinationListener = destinationListener.destinationChangedListener
        }
    }

    fun onBackPressed(): Boolean {
        if (!isAdded) {
            return false
        }
        // Back presses following the previous one within 300 ms are consumed without effect
        if (lastBackPressedTime + 300 > System.currentTimeMillis()) {
            return true
        }
        // The timestamp moves only for presses that pass the throttle. For example, presses at
        // 1000, 1200 and 1350 ms: the first is handled, the second is swallowed because 1300 >
        // 1200, and the third is handled because 1300 is not greater than 1350.
        lastBackPressedTime = System.currentTimeMillis()
        val fragmentManager = navHostFragment?.childFragmentManager
        val fragment = fragmentManager?.primaryNavigationFragment
        if (fragment != null) {
            // A back step is tracked only while inMyViewActive is set and a content id is found:
            // the initial URL for WebViewFragment, tracking data for StoryDetailsFragment.
            if (preferenceUtils.get().inMyViewActive) {
                var contentId: String? = null
                if (fragment is WebViewFragment) {
                    contentId = fragment.getInitialUrl()
                } else if (fragment is StoryDetailsFragment) {
                    contentId = fragment.contentIdFromTrackingData
                }
                if (!contentId.isNullOrEmpty()) {
                    myViewTrackingDelegate.trackBackFromCache(contentId)
                }
            }
            // Search always pops a single entry, unless there is no nav controller.
            if (fragment is SearchFragment) {
                val navController = getNavController() ?: return false
                navController.popBackStack()
                return true
            }
            // Returning false leaves the press to the caller rather than popping anything here.
            if (fragment is MyViewFragment) {
                return false
            }
            val isStoryDetails = fragment is StoryDetailsFragment
            // The story screen handles the press itself first. If it does not consume it,
            // storyDetailsClosed is reported and navigation falls through to the popping below.
            if (isStoryDetails) {
                if (fragment.onBackPressed()) {
                    return true
                }
                storyDetailsViewModel.storyDetailsClosed()
            } else if (fragment is BackHandlingFragment) {
                if (fragment.onBackPressed()) {
                    return true
                }
            } else if (fragment is BackPressListener && fragment.onBackPressed()) {
                return true
            }
            if (fragmentManager != null) {
                val fragments = fragmentManager.fragments
                // Unless isLessentielVersion is true, embedded story details over a
                // VideoPortalFragment as the first child consume the press without navigating.
                if (!AppConfig.isLessentielVersion() && isStoryDetails && fragments.isNotEmpty() && fragments[0] is VideoPortalFragment && fragment.isEmbeds) {
                    return true
                }
            }
        }
        val navController = getNavController() ?: return false
        // At the start destination nothing is popped, and false lets the caller handle the press.
        if (navController.currentDestination?.id == navController.graph.startDestinationId) {
            return false
        }
        // For destinations directly in the root graph, this pops back to the start destination,
        // keeping it. If the start is not on the back stack, it navigates to it instead.
        // Destinations inside nested graphs get a single pop.
        if (navController.currentDestination?.parent?.id == navController.graph.id) {
            if (!navController.popBackStack(navController.graph.startDestinationId, false)) {
                navController.navigate(navController.graph.startDestinationId)
            }
            return true
        }
        return navController.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // Bundle.getInt gives 0 when the key is missing from non-null arguments. When the
            // arguments are null, the key stays -1.
            navHostKey = args.getInt("nav_host_key")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.content_nav_base, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listener before the view goes away. onDetach then drops the reference
        // itself.
        navDestinationListener?.let { listener ->
            navHostFragment?.navController?.removeOnDestinationChangedListener(listener)
        }
    }

    override fun onDetach() {
        super.onDetach()
        navDestinationListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navFragmentManager = childFragmentManager
        // A stable tag per key lets a recreated view find the nav host that the child fragment
        // manager restored, instead of adding a second one.
        val tag = "tagF$navHostKey"
        var node: NavHostFragment? = null
        try {
            // Reuses the nav host already added under this tag, otherwise adds a new one
            val existing = navFragmentManager.findFragmentByTag(tag) as NavHostFragment?
            node = if (existing != null) {
                existing
            } else {
                val newInstance = AppNavHostFragment.create(navHostKey)
                // commitNow attaches the host synchronously, so its navController can be used a
                // few lines below.
                navFragmentManager.beginTransaction()
                    .add(R.id.cnbNavHostContainer, newInstance, tag).commitNow()
                newInstance
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        navHostFragment = node
        if (navDestinationListener != null && navHostFragment != null) {
            val navController = navHostFragment!!.navController
            navController.addOnDestinationChangedListener(navDestinationListener!!)
        }
    }

    fun popToRoot(): Boolean {
        if (!isAdded) {
            return false
        }
        // True only when entries above the start destination were removed. Being already at the
        // root, or having no controller, gives false.
        var poppedChild = getNavController()?.popBackStack(
            getNavController()!!.graph.startDestinationId, false
        ) ?: false
        // The key is matched against navigation graph resource ids. Each known tab receives
        // !poppedChild, which is true when the screen was already at its root. Unknown keys return
        // false.
        when (navHostKey) {
            R.navigation.front -> {
                tabsViewModel.showFront(!poppedChild)
                return true
            }
            R.navigation.video -> {
                videoViewModel.showFront(!poppedChild)
                return true
            }
            R.navigation.music -> {
                tabsViewModel.showMusicCustomTab(!poppedChild)
                return true
            }
            R.navigation.lifestyle -> {
                tabsViewModel.showLifestyle(!poppedChild)
                return true
            }
            else -> return false
        }
    }

    companion object {
        /**
         * The key goes into the arguments so onCreate can read it, including after the fragment is
         * recreated.
         */
        fun newInstance(navHostKey: Int): NavBaseFragment {
            val fragment = NavBaseFragment()
            val args = Bundle()
            args.putInt("nav_host_key", navHostKey)
            fragment.arguments = args
            return fragment
        }
    }
}
