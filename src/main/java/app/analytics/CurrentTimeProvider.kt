/*
 * Supplies System.currentTimeMillis, epoch milliseconds, on each call; ErrorDaoStoreSupplier uses
 * it as its clock.
 */
package app.analytics

object CurrentTimeProvider : () -> Long {
    override fun invoke(): Long {
        return System.currentTimeMillis()
    }
}
