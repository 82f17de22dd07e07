package com.welredor.android.metrics.api.models

import java.util.Date

/** A batch of metrics as sent to the API, with the context they were recorded in. */
data class MetricBody(val context: MetricContext, val metrics: List<MetricItem>)

/** The platform and the SDK's event and segment counts when the metrics were recorded. */
data class MetricContext(val platform: String, val eventCount: Int, val segmentCount: Int)

/** One metric; time is sent only when the SDK sends metric times. */
data class MetricItem(val name: String, val value: Double, val dimensions: Map<String, String>, val time: Date?)
