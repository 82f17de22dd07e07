/*
 * Reads the flow of unpublished error batches from the DAO, drops empty batches, and logs the
 * attempt through the log extension. Each batch goes to an ErrorBatchCollector, which uses this
 * class's dao, api and networkErrorHandler to send it and mark it published. Batches are handled
 * one at a time, in the order the flow emits them. An exception escaping the collection ends
 * publishing for this call and is logged rather than rethrown.
 */
package app.errorreporting

import app.sdk.engine.log
import app.sdk.logging.Logger
import app.sdk.network.NetworkErrorHandler
import com.welredor.android.internal.errorreporting.api.ErrorsApi
import com.welredor.android.internal.errorreporting.db.model.ErrorEntity
import errorreporting.db.ErrorDao
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnpublishedErrorsPublisher(
    val dao: ErrorDao,
    val api: ErrorsApi,
    val networkErrorHandler: NetworkErrorHandler,
    private val logger: Logger,
) {
    suspend fun publish() {
        try {
            val unpublishedErrors = dao.unpublishedErrors()
            UnpublishedErrorsFlow(unpublishedErrors).log(
                logger,
                "Attempting to publish errors",
            ).collect(ErrorBatchCollector(this))
        } catch (error: Exception) {
            // A CancellationException is caught here too, but it is not reported as a publish
            // failure.
            if (error !is CancellationException) {
                logger.e(
                    throwable = error,
                    message = PublishFailedMessage.FAILURE_MESSAGE,
                )
            }
        }
    }

    // Passes on only non-empty batches
    private class UnpublishedErrorsFlow(
        private val flow: Flow<List<ErrorEntity>>,
    ) : Flow<List<ErrorEntity>> {
        override suspend fun collect(collector: FlowCollector<List<ErrorEntity>>) {
            flow.collect(NonEmptyBatchCollector(collector))
        }

        private class NonEmptyBatchCollector(
            private val collector: FlowCollector<List<ErrorEntity>>,
        ) : FlowCollector<List<ErrorEntity>> {
            override suspend fun emit(value: List<ErrorEntity>) {
                // Empty lists are skipped, so ErrorBatchCollector never sends a request that holds
                // no errors.
                if (value.isNotEmpty()) {
                    collector.emit(value)
                }
            }
        }
    }
}
