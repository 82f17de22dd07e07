/*
 * Turns playback-state updates into radio analytics events. trackRadio filters out repeated or
 * suppressed updates and sends play and stop transitions to the private helpers, which report to
 * the tracking manager and the pulse use case. The five flags are shared mutable state, so the
 * events depend on call order: a stop is reported only after a tracked play, and trackRadioClose
 * mutes the next update.
 */
package ch.valneZa.i20Min.music.domain.tracking

import ch.valneZa.i20Min.music.domain.common.PlaybackState
import ch.valneZa.i20Min.music.domain.media.extensions.isHistoryPreview
import ch.valneZa.i20Min.music.domain.media.extensions.isRadioStation
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.usecases.analytics.MediaPulseUseCase
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import androidx.media3.common.MediaItem

@AppScope
class RadioTracking(
    private val unityTrackingManager: UnityTrackingManager,
    private val mediaPulseUseCase: MediaPulseUseCase,
) {
    private var isClosing = false
    /**
     * Null until the first accepted update, so the first call passes the change check whatever
     * isPlaying is.
     */
    private var lastTrackedState: Boolean? = null
    private var lastResumeState: Boolean = false
    private var lastLiveState: Boolean = false
    private var lastRadioItem = false

    private fun trackPlaying(mediaItem: MediaItem, mediaTitle: String) {
        lastLiveState = mediaItem.isRadioStation()

        if (mediaItem.isRadioStation() || mediaItem.isHistoryPreview()) {
            lastRadioItem = true

            unityTrackingManager.trackRadioPlay("Radio", mediaTitle, lastLiveState, lastResumeState)
            // Once a live station has played, later plays report resume as true until a non-live
            // stop or resetPlayState clears it.
            if (lastLiveState) lastResumeState = true

            unityTrackingManager.trackAudioSettings()
            mediaPulseUseCase.onAudioPlay()
        }
    }

    private fun trackNotPlaying(mediaTitle: String) {
        // Only a stop that follows a tracked radio or history-preview play is reported. The flag
        // then resets, so a second stop in a row is ignored.
        if (lastRadioItem) {
            unityTrackingManager.trackRadioStop(mediaTitle, lastLiveState)
            mediaPulseUseCase.onAudioStop()
            if (!lastLiveState) lastResumeState = false
            lastRadioItem = false
        }
    }

    fun resetPlayState() {
        lastResumeState = false
    }

    fun trackRadio(playbackState: PlaybackState, mediaItem: MediaItem) {
        // The update right after trackRadioClose is dropped without touching lastTrackedState, so
        // it is neither reported nor recorded for the change check.
        if (isClosing) {
            isClosing = false
            return
        }
        // Example: playing true followed by true again sends one play event. An update with state
        // 2 is skipped before lastTrackedState changes.
        if (lastTrackedState != playbackState.isPlaying && playbackState.state != 2) {
            lastTrackedState = playbackState.isPlaying

            val mediaTitle =
                mediaItem.mediaMetadata.title?.toString() ?: mediaItem.mediaId.replace(
                    "__RADIO__",
                    "",
                )

            if (playbackState.isPlaying) {
                trackPlaying(mediaItem, mediaTitle)
            } else {
                trackNotPlaying(mediaTitle)
            }
        }
    }

    fun trackRadioClose() {
        isClosing = true
        unityTrackingManager.trackRadioClose(lastLiveState)
    }
}
