package app.analytics

import option.None
import option.Some

internal class MetricTrackerLambda(private val owner: SdkCore) : () -> Any {
  /**
   * Every call returns a new DelegatingTracker bound to the same owner.
   */
  override fun invoke(): Any = DelegatingTracker(owner)

  companion object {
    // Maps a present engine to its metric tracker; an absent engine stays absent
    @JvmStatic
    fun metricTrackerOf(owner: SdkCore) = when (val engine = owner.engine) {
      is None -> engine
      is Some -> Some(engine.value.metricTracker)
    }
  }
}
