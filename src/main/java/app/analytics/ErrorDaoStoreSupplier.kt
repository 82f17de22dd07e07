/*
 * Builds an ErrorDaoStore from the owner database's error DAO, the owner's config provider and
 * CurrentTimeProvider as clock; the result is typed only as Any.
 */
package app.analytics

import app.errorreporting.ErrorDaoStore
import errorreporting.db.ErrorDao

internal class ErrorDaoStoreSupplier(val owner: SdkCore) : () -> Any {
    override fun invoke(): Any {
        val errorDao: ErrorDao = owner.database.errorDao()
        return ErrorDaoStore(errorDao, owner.configProvider, CurrentTimeProvider)
    }
}
