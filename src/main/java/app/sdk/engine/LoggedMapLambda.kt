/*
 * Logs at info level the string the mapper builds from each input; the mapper runs inside the
 * lambda passed to the logger.
 */
package app.sdk.engine

import app.sdk.logging.Logger

internal class LoggedMapLambda(
    private val logger: Logger, 
    private val mapper: (Any?) -> String
) : Function1<Any?, Unit> {
    
    override fun invoke(input: Any?) {
        logger.i { mapper(input) }
    }
}
