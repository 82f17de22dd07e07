package app.event.tracking

internal class EnrichFailureMessage(private val source: String) : () -> Any {
    /**
     * The text is built only when invoked and names the failing source.
     */
    override fun invoke() = "Unable to enrich from source $source"
}
