/*
 * Bundles an optional SumoLogger with a PerfTimer so both can be passed together.
 */
package app.logging

import tv.melsadex.sdk.utils.sumologger.SumoLogger

data class Loggers(val sumoLogger: SumoLogger?, val perfRemoteLogger: PerfTimer)
