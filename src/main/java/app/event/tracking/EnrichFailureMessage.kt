/*
 * Supplies, on demand, the log message for an enrichment source that failed.
 */
package app.event.tracking

internal class EnrichFailureMessage(private val source: String) : () -> String {
    override fun invoke(): String = "Unable to enrich from source $source"
}
