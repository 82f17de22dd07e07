/*
 * Forwards open-video tracking to UnityBrivetroManager. Each call reports an "openVideo" event and
 * a launch for the model's video and resource ids, then clears the stored list click model.
 */
package app.tracking2

import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.sdk.model.domain.tda.TDAOpenVideoTrackModel

class BrivetroVideoTracker(val unityBrivetroManager: UnityBrivetroManager) {

    var clickListVideoTrackModel: TDAOpenVideoTrackModel? = null

    fun trackOpenVideoEvent(videoTrackModel: TDAOpenVideoTrackModel, trackEvent: Boolean = true) {
        unityBrivetroManager.trackOpenVideoEvent(videoTrackModel, "openVideo", trackEvent)
        unityBrivetroManager.trackLaunchVideo(videoTrackModel.videoId, videoTrackModel.resourceId)
        // Cleared on every call, whether or not trackEvent is true.
        clickListVideoTrackModel = null
    }
}
