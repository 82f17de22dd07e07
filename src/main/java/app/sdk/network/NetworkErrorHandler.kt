/*
 * Contract for the SDK's network error handling in Flow, Rx and suspend styles. It covers logging
 * failures, substituting a default value, and retrying failed calls.
 */
package app.sdk.network

import io.reactivex.CompletableTransformer
import io.reactivex.SingleTransformer
import kotlinx.coroutines.flow.Flow

/** Logging and retrying of the SDK's network calls. */
interface NetworkErrorHandler {
    /**
     * The message lambda is only invoked when the error is actually logged.
     */
    fun <T> Flow<T>.catchAndLogError(defaultValue: T, shouldLog: Boolean, errorMessageFunc: () -> String): Flow<T>
    fun <T> logError(shouldLog: Boolean = true, errorMessageFunc: () -> String): SingleTransformer<T, T>
    fun logErrorCompletable(shouldLog: Boolean = true, errorMessageFunc: () -> String): CompletableTransformer
    fun <T> retryWhenConnected(): SingleTransformer<T, T>
    fun <T> Flow<T>.retryWhenConnectedFlow(): Flow<T>
    suspend fun <T> retryWhenConnected(block: suspend () -> T): T
}
