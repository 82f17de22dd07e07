package app.analytics

import java.util.Date

/**
 * A function that returns a [Date]
 */
internal object DateSupplier : () -> Date {
    /**
     * Every call returns a new Date holding the current time.
     */
    override fun invoke(): Date =
        Date()
}
