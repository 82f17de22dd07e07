/*
 * Casts its input to Throwable and prints it with the stored logger and tag through
 * printErrorFromException.
 */
package app.sdk.engine

import app.sdk.logging.Logger

internal class ErrorLogLambda(
    private val logger: Logger, 
    private val tag: String
) : Function1<Any?, Unit> {
    
    override fun invoke(input: Any?) {
        val throwable = input as Throwable
        printErrorFromException(throwable, logger, tag)
    }
}
