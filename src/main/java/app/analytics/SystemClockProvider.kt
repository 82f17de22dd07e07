/*
 * Returns System.currentTimeMillis on each call; ApiFactorySupplier passes it as
 * ConnectivityMonitor's clock.
 */
package app.analytics

object SystemClockProvider : () -> Long {
    override fun invoke(): Long {
        return System.currentTimeMillis()
    }
}
