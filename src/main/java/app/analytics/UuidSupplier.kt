/*
 * Delegates each call to UuidUtils.randomUUIDString and returns the string it gives.
 */
package app.analytics

object UuidSupplier : () -> String {
    override fun invoke(): String {
        return UuidUtils.randomUUIDString()
    }
}
