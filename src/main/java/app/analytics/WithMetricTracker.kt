package app.analytics

import app.sdk.option.NoneOption
import app.sdk.option.Option
import app.sdk.option.SomeOption
import app.sdk.webview.MetricTracker

/** The SDK's metric tracker while the configuration leaves the SDK on (its parts then run), else none. */
internal fun withMetricTracker(core: SdkCore): Option<MetricTracker> =
    if (core.enabled == true) SomeOption(core.component.metricTracker) else NoneOption
