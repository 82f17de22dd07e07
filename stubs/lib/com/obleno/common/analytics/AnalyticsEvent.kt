// Stand-in for the audio-ad SDK's analytics event (com.obleno.common.analytics), which no registry
// here serves.
package com.obleno.common.analytics

class AnalyticsEvent(
    val name: String,
    val type: String,
    val level: AnalyticsCollector.Level,
    val params: Map<String, Any?>
)
