/*
 * Reports the milliseconds elapsed since this object was built, under a given key, through an
 * optional logger.
 */
package app.logging

import tv.melsadex.sdk.utils.sumologger.SumoLogger

class PerfTimer constructor(private val sumoLogger: SumoLogger?) {

    private val startTimeMillis: Long

    init {
        startTimeMillis = System.currentTimeMillis()
    }

    fun sendElapsed(key: String) {
        // Nothing is sent when the logger is null.
        sumoLogger?.sendPerf(key, System.currentTimeMillis() - startTimeMillis)
    }
}
