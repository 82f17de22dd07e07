/*
 * Logs a list at error level: the header with a colon, then each entry on its own line.
 */
package app.sdk.engine

import app.sdk.logging.Logger

internal class ListItemLogger(private val logger: Logger, private val header: String) : Function1<List<*>, Unit> {

    override fun invoke(list: List<*>) {
        logger.e { "$header:" }
        list.forEach { entry -> logger.e { entry.toString() } }
    }
}
