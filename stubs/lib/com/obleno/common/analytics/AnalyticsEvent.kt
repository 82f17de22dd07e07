// Stand-in for the audio-ad SDK's analytics event (com.obleno.common.analytics), which no registry
// here serves.
package com.obleno.common.analytics

class AnalyticsEvent(
    name: String,
    val type: String,
    level: AnalyticsCollector.Level,
    params: Map<String, Any?>
)
