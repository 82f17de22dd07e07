package app.analytics

import app.metrics.ApiCall

// Measures the given SDK call through the metric tracker
internal fun <T> MetricTracker.trackApiCall(apiCall: ApiCall, func: () -> T): T =
    metricTracker.trackApiCall(apiCall, func)
