/*
 * Routes one nullable argument to one of three hosts, picked by the mode fixed at construction.
 * Each mode casts the target to the type it expects, so a wrong pairing throws ClassCastException
 * when invoked.
 */
package app.callbacks

import androidx.navigation.NavDirections
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment

/** Dispatches on [mode] to one of several callbacks. */
class ActionHandler(
    private val target: Any,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                value as Boolean?
                (target as UnityVideoViewFragment).jwPlayerView.resumePlayer()
            }
            1 -> {
                // Mode 1 needs non-null NavDirections; a null argument throws at the !! below.
                val directions = value as NavDirections?
                (target as MainActivity).navigator.get().openMusicSection(directions!!)
            }
            else -> (target as StoryDetailsFragment).pendingRequests.add(value as () -> Any?)
        }
    }
}
