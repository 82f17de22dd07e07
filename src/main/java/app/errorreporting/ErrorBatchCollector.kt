/*
 * Sends each batch of stored error rows to the reporting API in a single request. The batch is
 * marked published when the request succeeds or fails with a client error. Any other failure
 * leaves the rows unpublished.
 */
package app.errorreporting

import app.sdk.engine.isClientError
import com.welredor.android.internal.errorreporting.db.model.ErrorEntity
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import retrofit2.Response

class ErrorBatchCollector(
    private val publisher: UnpublishedErrorsPublisher,
) : FlowCollector<List<ErrorEntity>> {
    override suspend fun emit(value: List<ErrorEntity>) {
        publishBatch(value)
    }

    suspend fun publishBatch(errors: List<ErrorEntity>) {
        // Ids are read before the request so that the success path and the catch block mark the
        // same rows.
        val ids = errors.map { error: ErrorEntity -> error.id }.toLongArray()
        try {
            @Suppress("UNCHECKED_CAST")
            val response = publisher.networkErrorHandler.retryWhenConnected(
                block = {
                    publisher.api.reportError(
                        errors.map { error: ErrorEntity -> DeviceInfoProvider.toErrorReportBody(error) },
                    )
                },
            ) as Response<Unit>

            if (!response.isSuccessful) {
                // Thrown so that a non-successful response reaches the catch below, where only
                // client-error codes mark the batch published.
                throw HttpException(response)
            }

            publisher.dao.setPublished(ids)
        } catch (throwable: Throwable) {
            // Client errors will not succeed on retry, so the batch is marked as published
            if (throwable is HttpException && throwable.code().isClientError) {
                publisher.dao.setPublished(ids)
            }
        }
    }
}
