package app.sdk.engine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import app.sdk.logging.Logger

// Logs every emitted list: the header first, then each entry on its own line.
internal fun <T> Flow<List<T>>.log(logger: Logger, header: String): Flow<List<T>> {
    // Lists pass downstream unchanged, and an empty list logs only the header.
    return onEach { list ->
        logger.v { header }
        list.forEach { entry -> logger.v { entry.toString() } }
    }
}
