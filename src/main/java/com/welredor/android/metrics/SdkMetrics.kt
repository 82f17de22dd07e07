package com.welredor.android.metrics

/** Written from its callers: the SDK's own state, kept on SdkCore (currentMetrics) by its MetricUpdater. */
data class SdkMetrics(val initialiseCalled: Boolean = false, val state: SdkState = SdkState.Idle)

/** Written from its callers: whether the SDK's loops run. */
sealed class SdkState {
    object Idle : SdkState()
}
