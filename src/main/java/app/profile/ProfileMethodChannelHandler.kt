/*
 * Routes method names sent over a Flutter MethodChannel to the profile fragment's view models and
 * navigation. Data requests go to profileViewModel(), each with a callback object that is given
 * the MethodChannel.Result. Navigation requests go to tmNavigator, the NavController or the avatar
 * chooser. Profile and comment requests read the user profile from sessionViewModel() at the
 * moment of the call. Any name not listed gets notImplemented.
 */
package app.profile

import androidx.lifecycle.Lifecycle
import androidx.navigation.findNavController
import app.navigation.getAvatarUrl
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.music.ui.podcasts.details.FragmentCallback
import ch.valneZa.i20Min.music.ui.radio.ForwardingFunction1
import ch.valneZa.i20Min.tmflutter.model.MyViewItemData
import ch.valneZa.i20Min.tmflutter.ui.profile.ProfileFragment
import ch.valneZa.i20Min.ui.menu.user.AvatarChooserFragment
import ch.valneza.unity.comments.ui.adapter.DispatchingCallback
import ch.valneza.unitystory.ui.fullscreen.ReactionsConfigCallback
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import timber.log.Timber

// Answers method calls from the Flutter profile screen, only while the fragment is resumed.
class ProfileMethodChannelHandler(private val fragment: ProfileFragment) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Both checks must pass before any branch runs: requireActivity() below would throw
        // without an activity, and navigation is only tried while resumed. A call that arrives
        // while the fragment is paused or detached runs no branch.
        if (fragment.activity != null && fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            Timber.d("ProfileFragment call.method = ${call.method}")
            when (call.method) {
                "getPoints" -> {
                    fragment.profileViewModel().getPoints(DispatchingCallback(result, 1))
                }

                "getStatistics" -> {
                    fragment.profileViewModel().getStatistic(StatisticsCallback(result))
                }

                "getProfile" -> {
                    // userSessionData.value can be null; the safe calls then pass a null profile
                    // to both getProfile and getAvatarUrl. ProfileDataCallback gets the fragment
                    // as well as the result.
                    fragment.profileViewModel().getProfile(
                        fragment.sessionViewModel().userSessionData.value?.userProfile,
                        getAvatarUrl(fragment.sessionViewModel().userSessionData.value?.userProfile, fragment.requireActivity()),
                        ProfileDataCallback(result, fragment)
                    )
                }

                "getComments" -> {
                    // Takes the same profile and avatar inputs as getProfile. The reply goes
                    // through a bound reference to FragmentCallback.invoke rather than through a
                    // callback object.
                    fragment.profileViewModel().getComments(
                        fragment.sessionViewModel().userSessionData.value?.userProfile,
                        getAvatarUrl(fragment.sessionViewModel().userSessionData.value?.userProfile, fragment.requireActivity()),
                        FragmentCallback(result, 2)::invoke
                    )
                }

                "getReactionsConfig" -> {
                    fragment.profileViewModel().getReactionsConfig(ReactionsConfigCallback(result, 1))
                }

                "getReactions" -> {
                    fragment.profileViewModel().getReactions(ForwardingFunction1(result, 1))
                }

                "getIxteTro" -> {
                    // The getIxteTro name is handled by getArticlesHistory, with
                    // ArticlesHistoryCallback holding the result.
                    fragment.profileViewModel().getArticlesHistory(ArticlesHistoryCallback(result))
                }

                "openComments" -> {
                    fragment.tmNavigator.openCommentsHistoryScreen()
                }

                "openIxteTro" -> {
                    fragment.tmNavigator.openIxteTroScreen()
                }

                "openArticle" -> {
                    // toString() turns the argument into the story id. A null argument becomes the
                    // text "null" and a number its decimal form, so 123 gives "123". The other
                    // four arguments are fixed.
                    fragment.tmNavigator.openStoryById(
                        call.arguments.toString(),
                        0,
                        "slideshow",
                        null,
                        false
                    )
                }

                "editAvatar" -> {
                    AvatarChooserFragment.show(fragment.requireActivity().supportFragmentManager)
                }

                "openProfile" -> {
                    // When the fragment has no view, the safe calls skip navigation without error;
                    // openGamification below behaves the same way.
                    fragment.view?.findNavController()?.navigate(R.id.userProfileFragment, null)
                }

                "openGamification" -> {
                    fragment.view?.findNavController()?.navigate(R.id.userGamificationFragment, null)
                }

                "openCockpit" -> {
                    fragment.tmNavigator.openCockpit()
                }

                "openArticleComments" -> {
                    // Each openArticle* branch builds MyViewItemData from the argument's string
                    // form and passes it to the matching view model action: comment, rate or
                    // share.
                    val item = MyViewItemData(call.arguments.toString())
                    fragment.profileViewModel().openComment(item)
                }

                "openArticleRating" -> {
                    val item = MyViewItemData(call.arguments.toString())
                    fragment.profileViewModel().openRate(item)
                }

                "openArticleShare" -> {
                    val item = MyViewItemData(call.arguments.toString())
                    fragment.profileViewModel().openShare(item)
                }

                else -> result.notImplemented()
            }
        }
    }

}
