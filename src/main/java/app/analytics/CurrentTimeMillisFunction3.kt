/*
 * A shared clock function that returns wall-clock time in epoch milliseconds when invoked.
 */
package app.analytics

internal class CurrentTimeMillisFunction3 : Function0<Long> {
    override operator fun invoke(): Long {
        return System.currentTimeMillis()
    }

    companion object {
        val CURRENT_TIME_MILLIS = CurrentTimeMillisFunction3()
    }
}
