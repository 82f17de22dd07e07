package app.analytics

import app.logging.LoggerImpl

/**
 * Supplies the [LoggerImpl] singleton after setting its log level.
 */
internal object LoggerInitializer : () -> LoggerImpl {
    /**
     * Each call resets the level on the shared singleton, affecting every existing user of it.
     */
    override fun invoke(): LoggerImpl {
        // Set the log level before returning the singleton instance.
        LoggerImpl.level = 5
        return LoggerImpl
    }
}
