/*
 * Works as a one-argument function whose behaviour is set by the selector given at construction.
 * Selector 0 passes a nullable Boolean to the MediaSessionConnection target's onRadioUpdated. Any
 * other selector treats the target as a MainQuizActivity. For a non-null URL it hides the loading
 * bar, starts playback of that URL and shows it in the player view.
 */
package ch.valneZa.i20Min.music.domain.common

import androidx.media3.ui.AspectRatioFrameLayout

import ch.valneZa.i20Min.quiz.ui.activity.MainQuizActivity
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.isTablet

class SwitchingCallback(val target: Any,private val selector: Int) :(Any?)->Any? {
    override fun invoke(p1: Any?): Any? {
        return when(selector){
            0-> (target as MediaSessionConnection).onRadioUpdated(p1 as Boolean?)
            else-> {
                (target as MainQuizActivity).apply {
                    val url= p1 as String?
                    if(url!=null){
                        binding!!.aqmLoadingProgressBar.beGone()
                        binding!!.aqmPlayerView.apply {
                            // Tablets fit the video inside the view, while other devices fill it.
                            setResizeMode(if(context.isTablet())AspectRatioFrameLayout.RESIZE_MODE_FIT else AspectRatioFrameLayout.RESIZE_MODE_FILL)
                            mediaPlayerHolder.play(url)
                            // The player is read from the holder only after play(url), so the view
                            // uses the player as play left it.
                            player = mediaPlayerHolder.player
                            // With false, the view does not keep the last frame when the player is
                            // reset or replaced.
                            setKeepContentOnPlayerReset(false)
                            beVisible()
                        }
                    }
                }
                Unit
            }
        }
    }
}
