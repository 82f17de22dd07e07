/*
 * Builds an ErrorRecorderImpl from a DAO, a config provider and a clock function, through one
 * shared FACTORY instance.
 */
package app.errorreporting

import app.sdk.core.ConfigProvider
import errorreporting.db.ErrorDao

class ErrorPublisherFactory {
    internal fun invoke(
        errorDao: ErrorDao,
        configProvider: ConfigProvider,
        currentTimeFunc: () -> Long,
    ): ErrorPublisher = ErrorRecorderImpl(errorDao, configProvider, currentTimeFunc)

    companion object {
        val FACTORY = ErrorPublisherFactory()
    }
}
