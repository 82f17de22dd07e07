package app.analytics

import com.welredor.android.metrics.SdkMetrics
import com.welredor.android.metrics.SdkState

/**
 * Summary: Sets the [SdkState] to [SdkState.Stopped].
 * Params: cause - The throwable that caused the SDK to stop.
 * Returns: The updated [SdkMetrics].
 */
internal class StoppedMetricsUpdater(private val cause: Throwable) : Function1<SdkMetrics, SdkMetrics> {
	/**
	 * copy keeps every other metric unchanged and replaces only state with Stopped(cause).
	 */
	override fun invoke(it: SdkMetrics): SdkMetrics = it.copy(state = SdkState.Stopped(cause))
}
