/*
 * Returns System.currentTimeMillis, wall-clock epoch milliseconds, on each invocation and keeps no
 * state.
 */
package app.analytics

object WallClockProvider : () -> Long {
    override fun invoke(): Long {
        return System.currentTimeMillis()
    }
}
