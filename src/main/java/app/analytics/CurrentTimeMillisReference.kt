package app.analytics

/**
 * A function that returns the current time in epoch milliseconds
 */
internal object CurrentTimeMillisReference : () -> Long {
    /**
     * Same clock as ClockFunction: wall time rather than monotonic, so it can go backwards.
     */
    override fun invoke() =
        System.currentTimeMillis()
}
