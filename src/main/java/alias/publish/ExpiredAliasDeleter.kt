/*
 * Passes the expiry timestamp to the DAO's deleteAliasesExpiringAt and logs the identities it
 * returns.
 */
package alias.publish

internal class ExpiredAliasDeleter(
    private val manager: AliasMonitor,
) : (Long) -> Unit {
    override fun invoke(earliestExpiry: Long) {
        val identities = manager.dao.deleteAliasesExpiringAt(earliestExpiry)

        manager.logger.i(message = ExpiryLogLambda(identities))
    }
}
