/*
 * Logs a list at verbose level: the header followed by a colon, then each entry's toString on its
 * own line.
 */
package app.sdk.engine

import app.sdk.logging.Logger

internal class ListHeaderLogger(
    private val logger: Logger,
    private val header: String,
) : Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
        logger.v { "$header:" }
        list.forEach { entry -> logger.v { entry.toString() } }
    }
}
