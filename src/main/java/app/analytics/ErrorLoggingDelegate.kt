/*
 * Implements NetworkErrorHandler without holding a handler: each method reads
 * engine.networkErrorHandler at call time, so any handler the engine holds later is used from then
 * on.
 */
package app.analytics

import kotlinx.coroutines.flow.Flow
import io.reactivex.CompletableTransformer
import io.reactivex.SingleTransformer
import app.sdk.network.NetworkErrorHandler

// Forwards every call to the engine's current network error handler
internal class ErrorLoggingDelegate(private val engine: SdkCore) : NetworkErrorHandler {
  override fun <T> Flow<T>.catchAndLogError(
    defaultValue: T,
    shouldLog: Boolean,
    errorMessageFunc: () -> String
  ): Flow<T> = with(engine.networkErrorHandler) {
    // Inside with, the handler is the nearest implicit receiver, so this call resolves to the
    // handler's member extension instead of recursing into this override; the label names the flow
    // being extended.
    this@catchAndLogError.catchAndLogError(defaultValue, shouldLog, errorMessageFunc)
  }

  override fun <T> logError(shouldLog: Boolean, errorMessageFunc: () -> String): SingleTransformer<T, T> =
    engine.networkErrorHandler.logError(shouldLog, errorMessageFunc)

  override fun logErrorCompletable(shouldLog: Boolean, errorMessageFunc: () -> String): CompletableTransformer =
    engine.networkErrorHandler.logErrorCompletable(shouldLog, errorMessageFunc)

  override fun <T> retryWhenConnected(): SingleTransformer<T, T> =
    engine.networkErrorHandler.retryWhenConnected()

  override fun <T> Flow<T>.retryWhenConnectedFlow(): Flow<T> = with(engine.networkErrorHandler) {
    // Same pattern as catchAndLogError: with makes the handler's extension the one that is called.
    this@retryWhenConnectedFlow.retryWhenConnectedFlow()
  }

  override suspend fun <T> retryWhenConnected(block: suspend () -> T): T =
    engine.networkErrorHandler.retryWhenConnected(block)
}
