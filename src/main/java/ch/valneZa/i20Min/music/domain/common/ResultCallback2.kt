/*
 * Works as a one-argument function whose behaviour is set by the selector given at construction.
 * Selector 0 treats the target as a PlaybackProgressManager and passes the argument, as a nullable
 * MediaItem, to onNowPlayingChanged. Any other selector treats the target as a MainQuizActivity.
 * For a non-null UserResult it stops the media, hides the loading and sponsor views, then
 * navigates to the already-played screen. A target of the wrong type throws ClassCastException.
 */
package ch.valneZa.i20Min.music.domain.common

import androidx.navigation.fragment.findNavController

import ch.valneZa.i20Min.quiz.R
import ch.valneZa.i20Min.quiz.domain.models.UserResult
import ch.valneZa.i20Min.quiz.ui.activity.MainQuizActivity
import ch.valneza.unity.ui.base.misc.extensions.beGone

import k2.MediaItem
import quiz.ResultArgsBuilder

class ResultCallback2( private val target: Any,private val selector: Int):(Any?)->Any? {
    override fun invoke(p1: Any?): Any? {
        return when(selector){
            0-> (target as PlaybackProgressManager).onNowPlayingChanged(p1 as MediaItem?)
            else -> {
                (target as MainQuizActivity).apply {
                    // A null result does nothing, and Unit is still returned.
                    val part = p1 as UserResult?
                    if(part!=null){

                        // The view model is notified first, then playback is paused and its
                        // timeline reset, before any view changes.
                        viewModel.beforeNavigate()
                        mediaPlayerHolder.onPause()
                        mediaPlayerHolder.resetTimeline()
                        binding!!.apply {
                            aqmLoadingProgressBar.beGone()
                            aqmSponsorSmallImageView.beGone()
                            aqmSponsorBackgroundLayout.beGone()
                            aqmSponsorTextView.beGone()
                            aqmSponsorContainerView.root.beGone()

                            // If hostFragment is null, the views stay hidden but no navigation
                            // happens.
                            hostFragment?.findNavController()?.navigate(R.id.already_played_fragment_dest, ResultArgsBuilder(part).build().toBundle())

                        }
                    }
                }
                Unit
            }
        }
    }
}
