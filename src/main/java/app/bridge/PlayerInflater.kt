/*
 * Holds two callbacks chosen by branch. Branch 0 shows the music player on the main activity and
 * inflates its view stub on first use. Any other branch calls a target function that rebuilds a
 * Throwable, and keeps the result only if it kept the original message.
 */
package app.bridge

import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.music.ui.player.MediaPlayerView
import ch.valneza.unity.ui.base.misc.extensions.beGone

class PlayerInflater(
    private val target: Any,
    private val branch: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> {
                // The null check keeps the stub from being inflated again once the view is stored.
                // If the inflated view is not a MediaPlayerView, the field stays null and the two
                // calls below do nothing.
                if ((target as MainActivity).musicPlayerView == null) target.musicPlayerView = target.binding.musicPlayerStub.inflate() as? MediaPlayerView
                target.musicPlayerView?.showPlayer()
                // The channels button is shown only when the custom radio tab is disabled.
                target.musicPlayerView?.channelsButtonVisibility(!target.isCustomRadioTabEnabled)
                target.binding.bottomToolbarView.beGone()
                Unit
            }
            else -> {
                val function = target as Function1<Throwable, Throwable>
                val throwable = p1 as Throwable
                // The rebuilt exception is only used if it kept the original message
                runCatching<Throwable?> {
                    val invoke = function.invoke(throwable)
                    // Example: for IOException("x"), the rebuilt exception is kept if its message
                    // is "x" or "java.io.IOException: x", and null is returned otherwise. An
                    // exception thrown by the function also yields null.
                    if (throwable.message == invoke.message || invoke.message == throwable.toString()) invoke else null
                }.getOrNull()
            }
        }
    }
}
