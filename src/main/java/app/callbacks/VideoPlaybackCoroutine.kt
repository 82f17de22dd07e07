/*
 * Starts playback of one video element on the main dispatcher, first in the view model and then in
 * the player view.
 */
package app.callbacks

import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment
import ch.valneza.unity.sdk.model.domain.VideoElement
import kotlinx.coroutines.withContext

class VideoPlaybackCoroutine(
    private val fragment: UnityVideoViewFragment,
    private val element: VideoElement
) {
    suspend operator fun invoke() {
        withContext(fragment.appDispatchers.main) {
            fragment.videoViewModel.playVideo(element)
        }
        // The player view starts only after the view model call has returned.
        withContext(fragment.appDispatchers.main) { fragment.binding.vvfJwPlayerView.playVideo(element) }
    }
}
