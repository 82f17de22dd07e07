/*
 * Exposes System.currentTimeMillis as a () -> Long, with one shared instance in CLOCK.
 */
package app.analytics

internal class CurrentTimeMillisFunction : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
    companion object {
        internal val CLOCK: CurrentTimeMillisFunction = CurrentTimeMillisFunction()
    }
}
