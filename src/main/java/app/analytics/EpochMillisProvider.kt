/*
 * Returns System.currentTimeMillis, the epoch time in milliseconds, each time it is invoked.
 */
package app.analytics

object EpochMillisProvider : () -> Long {
    override fun invoke(): Long {
        return System.currentTimeMillis()
    }
}
