/*
 * Supplies a new random UUID string from UuidUtils on every call.
 */
package app.analytics

object RandomUuidReference: () -> String {
    override fun invoke() = UuidUtils.randomUUIDString()
}
