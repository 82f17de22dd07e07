/*
 * Hosts the profile overview as a Flutter screen and exposes its view models to
 * ProfileMethodChannelHandler. Each show or resume refreshes and tracks the profile, and each hide
 * clears the red dot. The dot is driven by the gamification activity count plus a snapshot taken
 * when the screen was shown. Events from the profile view model become navigator calls or method
 * invocations on the profile or root channel.
 */
package ch.valneZa.i20Min.tmflutter.ui.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.flutter.BaseFlutterFragment
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking
import ch.valneza.unity.domain.usecases.analytics.model.UserProfileKilkaya
import channel.AdMethodChannelHandler
import gamification.GamificationManager
import javax.inject.Inject
import io.flutter.embedding.engine.FlutterEngineGroup
import kotlinx.coroutines.launch
import app.factory.Navigator
import app.profile.ProfileBindingInflater
import app.profile.ProfileMethodChannelHandler
import app.profile.ProfileViewModel
import app.session.LoginViewModel

class ProfileFragment : BaseFlutterFragment(ProfileBindingInflater.INSTANCE) {
    @Inject
    lateinit var rootChannelHandler: AdMethodChannelHandler

    @Inject
    lateinit var gamification: GamificationManager

    @Inject
    lateinit var tmNavigator: Navigator

    @Inject
    lateinit var flutterEngineGroup: FlutterEngineGroup

    /**
     * Scoped to this fragment, unlike loginViewModel, which is shared with the activity.
     */
    private val profileViewModel: ProfileViewModel by viewModels { viewModelFactory }

    private val loginViewModel: LoginViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var fbConfigObservableValues: FirebaseConfigObservableValues

    @Inject
    lateinit var kilkayaTracking: KilkayaTracking

    @Inject
    lateinit var trackingManager: UnityTrackingManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The count captured when the profile became visible, so the dot can stay on after the count
     * is reset. For example, if the snapshot is 3 and the flow reads 0, then 0 + 3 > 0 sends true.
     * It is zeroed on hide.
     */
    internal var activitiesCount: Int = 0

    /** The profile's view model, for the Flutter channel's handler. */
    fun profileViewModel() = profileViewModel

    /** The activity's login state, for the Flutter channel's handler. */
    fun sessionViewModel() = loginViewModel

    override fun getHostView() = flutterEngineGroup
    override fun getInitialRoute() = "/ProfileOverview"
    override fun getAttachParams(): Map<String, Any> =
        mapOf(PROFILE_OVERVIEW_CHANNEL to ProfileMethodChannelHandler(this), ROOT_CHANNEL to rootChannelHandler)
    override fun getContainerId(): Int = R.id.ffpMainContainer

    // Refreshes and tracks the profile when shown, clears the red dot when hidden.
    private fun handleVisibility(hidden: Boolean) {
        // Runs on both paths, from onResume and from onHiddenChanged, so a single show can reach
        // it twice.
        profileViewModel.onResume()
        // A logged-in state is updated whether the screen is shown or hidden.
        if (loginViewModel.session.isLoggedIn()) loginViewModel.updateLoginState(false, true)
        if (!hidden) {
            // Snapshot is taken before the reset below, so the count from before the reset is
            // kept.
            activitiesCount = gamification.gamificationActivitiesNumber.value

            refreshIfValidSession()
            trackingManager.trackProfile()

            kilkayaTracking.track(UserProfileKilkaya())

            // Only logged-in users have the count reset; a logged-out user's count keeps feeding
            // the dot.
            if (loginViewModel.session.isLoggedIn()) gamification.resetActivitiesCount()
        } else {
            activitiesCount = 0
            // Clears the dot right away instead of waiting for the collector's next emission.
            invokeOnChannel(PROFILE_OVERVIEW_CHANNEL, REDDOT_SHOULD_APPEAR, false)
        }
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        handleVisibility(hidden)
    }

    override fun onResume() {
        super.onResume()
        handleVisibility(hidden = isHidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each change to the session data re-checks validity, so a null or invalid session sends
        // no refresh.
        loginViewModel.userSessionData.observe(viewLifecycleOwner) {
            refreshIfValidSession()
        }

        profileViewModel.apply {
            onUnauthorized.observe(viewLifecycleOwner) {
                tmNavigator.navigateToInterfaceSelector()
            }

            onRefreshProfile.observe(viewLifecycleOwner) {
                if (it) invokeOnChannel(PROFILE_OVERVIEW_CHANNEL, REFRESH)
            }

            getOpenComment().observe(viewLifecycleOwner) { comment ->
                tmNavigator.navigateToArticleComments(comment.articleId)
            }

            getOpenRate().observe(viewLifecycleOwner) { rate ->
                tmNavigator.openContentRating(this@ProfileFragment, rate.id, rate.contentTitle, rate.contentSubTitle, rate.imageUrl, rate.contentType, rate.channel)
            }

            getOpenShare().observe(viewLifecycleOwner) { share ->
                tmNavigator.openMyViewShare(share)
            }

            // The app's strings changed: the Flutter screen reloads its texts.
            onUpdateStringRequest.observe(viewLifecycleOwner) {
                if (it) invokeOnChannel(ROOT_CHANNEL, UPDATE_LOCALIZATION)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection runs only while the view is at least STARTED and restarts on each
                // start. Every emitted count is added to the snapshot to decide the dot.
                gamification.gamificationActivitiesNumber.collect {
                    invokeOnChannel(PROFILE_OVERVIEW_CHANNEL, REDDOT_SHOULD_APPEAR, it + activitiesCount > 0)
                }
            }
        }
    }

    private fun refreshIfValidSession() {
        // A null value fails the comparison with true, so a refresh needs session data that is
        // present and valid.
        if (loginViewModel.userSessionData.value?.isValid() == true) {
            invokeOnChannel(PROFILE_OVERVIEW_CHANNEL, REFRESH)
        }
    }

    companion object {
        private const val ROOT_CHANNEL = "com.yourcompany.20Min2019"
        private const val PROFILE_OVERVIEW_CHANNEL = "com.yourcompany.20Min2019/ProfileOverview"
        private const val REFRESH = "refresh"
        private const val REDDOT_SHOULD_APPEAR = "redDotShouldAppear"
        private const val UPDATE_LOCALIZATION = "updateLocalization"
    }
}
