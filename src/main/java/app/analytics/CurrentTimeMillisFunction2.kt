/*
 * Supplies wall-clock time in epoch milliseconds as a function object.
 */
package app.analytics

/** @internal */
internal object CurrentTimeMillisFunction2 : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
