package app.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ch.valneZa.i20Min.video.ui.VideoPortalFragment

/** Collects the valsavel view model's state into a [VideoPortalTintCollector] while the view lifecycle is at least STARTED. */
class VideoPortalLifecycleLambda(private val fragment: VideoPortalFragment) {

  suspend fun run() {
    // repeatOnLifecycle cancels collection below STARTED and restarts it on return, suspending
    // until the lifecycle is destroyed.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
      fragment.valsavelViewModel.valsavelAutoHideTinting
        .collect(VideoPortalTintCollector(fragment))
    }
  }
}
