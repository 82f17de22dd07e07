package com.welredor.android.metrics

/** The SDK's own state, kept on SdkCore (currentMetrics) by its MetricUpdater. */
data class SdkMetrics(val initialiseCalled: Boolean = false, val state: SdkState = SdkState.Idle)

/** Whether the SDK's loops run. */
sealed class SdkState {
    object Idle : SdkState()
}
