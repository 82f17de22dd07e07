/*
 * Returns the current wall-clock time in epoch milliseconds each time it is called.
 */
package app.analytics

internal object ClockFunction : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
