// Stand-in for the audio-ad SDK's analytics collector (com.obleno.common.analytics), which no
// registry here serves. The logged events go nowhere: there is no ad back end here.
package com.obleno.common.analytics

open class AnalyticsCollector {
    enum class Level { DEBUG, INFO, ERROR }

    open fun log(event: AnalyticsEvent) {
    }
}
