package app.analytics

/** The log line for a recorded third-party data usage: its segments and the ids of the rows written. */
internal class ThirdPartyDataUsageMessage(private val usage: Map<String, *>, private val rowIds: List<*>) : () -> String {
    override fun invoke() = "Recorded third-party data usage $usage (rows $rowIds)"
}
