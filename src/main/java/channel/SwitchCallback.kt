/*
 * Adapts several unrelated actions to one (Any?) -> Any function. Kind 0 forwards a map to a
 * method-channel result, and kind 1 pauses the video player. Kind 2 tries the rate-app prompt and
 * posts ActivityPostAction one second later. Any other kind returns a lifestyle or standard ad
 * layout id for a StoryDetailsFragment.
 */
package channel

import actions.ActivityPostAction
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment
import io.flutter.plugin.common.MethodChannel

/** Runs one of several callbacks on [target], chosen by [kind]. */
class SwitchCallback(private val target: Any, private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            (target as MethodChannel.Result).success(p1 as Map<*, *>?)
            Unit
        }
        1 -> {
            (target as UnityVideoViewFragment).jwPlayerView.pausePlayer()
            Unit
        }
        2 -> {
            val activity = target as MainActivity
            activity.rateAppManager.tryToDisplay()
            activity.binding.amMainViewContainer.postDelayed(ActivityPostAction(activity, 1), 1000L)
            Unit
        }
        else -> if ((target as StoryDetailsFragment).isLifestyle()) {
            R.layout.item_lifestyle_ad_view
        } else {
            R.layout.item_ad_view
        }
    }
}
