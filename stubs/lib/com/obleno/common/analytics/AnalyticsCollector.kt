// Stand-in for the audio-ad SDK's analytics collector (com.obleno.common.analytics), which no
// registry here serves. It keeps the logged events in memory.
package com.obleno.common.analytics

import java.util.concurrent.CopyOnWriteArrayList

open class AnalyticsCollector {
    enum class Level { DEBUG, INFO, ERROR }

    val events = CopyOnWriteArrayList<AnalyticsEvent>()

    open fun log(event: AnalyticsEvent) {
        events.add(event)
    }
}
