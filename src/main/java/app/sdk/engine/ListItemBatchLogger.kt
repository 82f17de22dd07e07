/*
 * Logs a list at verbose level: the header as given with no colon, then one line for each entry.
 */
package app.sdk.engine

import app.sdk.logging.Logger

internal class ListItemBatchLogger(
    private val logger: Logger,
    private val header: String,
) : Function1<List<*>, Unit> {
    
    override fun invoke(list: List<*>) {
        logger.v { header }
        list.forEach { entry -> logger.v { entry.toString() } }
    }
}
