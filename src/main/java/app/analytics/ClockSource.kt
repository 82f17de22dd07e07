/*
 * Supplies the current wall-clock time in milliseconds since the Unix epoch.
 */
package app.analytics

internal object ClockSource: () -> Long {
    override fun invoke(): Long {
        return System.currentTimeMillis()
    }
}
