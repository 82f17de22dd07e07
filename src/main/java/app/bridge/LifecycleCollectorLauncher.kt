package app.bridge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import ch.valneZa.i20Min.MainActivity

internal class LifecycleCollectorLauncher(
  private val activity: MainActivity,
) {
  // Collects the valsavel view model's flow while the activity is at least STARTED.
  suspend fun collectWhenStarted() {
    // repeatOnLifecycle cancels collection below STARTED, restarts it on each return, and suspends
    // until destroyed.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
      activity.valsavelViewModel.status.collect(FlowValueEmitter(activity, 0))
    }
  }
}
