package app.logging

import app.sdk.logging.Logger

/**
 * Logs a message built lazily by [message] (its result as text) through an SDK [Logger].
 */
object Log2 {
    @JvmStatic
    fun i(logger: Logger, throwable: Throwable?, message: () -> Any?) = logger.i(throwable) { message().toString() }

    @JvmStatic
    fun info(logger: Logger, message: () -> Any?) = logger.i(null) { message().toString() }

    @JvmStatic
    fun debug(logger: Logger, message: () -> Any?) = logger.d(null) { message().toString() }
}
