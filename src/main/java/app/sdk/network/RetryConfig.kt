/*
 * Implements NetworkErrorHandler for Flow, RxJava and suspend calls. The Flow and suspend retries
 * share shouldRetry, which both decides and performs the wait, so a true result lets the caller
 * try again at once. The Single retry delegates to RetryStreamFunction.
 */
package app.sdk.network

import app.sdk.engine.isClientError
import app.sdk.logging.Logger
import com.squareup.moshi.JsonAdapter
import com.welredor.android.common.model.RequestError
import io.reactivex.CompletableTransformer
import io.reactivex.SingleTransformer
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.rx2.asFlow
import retrofit2.HttpException
import kotlin.jvm.internal.Ref

/**
 * The SDK's network error handling: failed calls are retried up to maxRetryCount times with an
 * exponential back-off (retryBaseTimeInMs, then twice that …). IO errors also wait until the
 * device is connected again; client errors (4xx) and other failures are not retried.
 */
class RetryConfig(
    val connectivityProvider: NetworkConnectivityProvider,
    val errorAdapter: JsonAdapter<RequestError>,
    private val logger: Logger,
    private val retryBaseTimeInMs: Long,
    val maxRetryCount: Int = 5,
) : NetworkErrorHandler {

    /** The delay before retry number attempt (1 for the first retry). */
    fun retryTimeInMilliseconds(attempt: Int): Long = retryBaseTimeInMs shl (attempt - 1).coerceIn(0, 20)

    override fun <T> Flow<T>.catchAndLogError(defaultValue: T, shouldLog: Boolean, errorMessageFunc: () -> String): Flow<T> =
        catch { error ->
            if (shouldLog) logger.w(error, errorMessageFunc)
            // The default is emitted after the error and the flow then completes; values emitted
            // before the error stay emitted.
            emit(defaultValue)
        }

    /**
     * doOnError only logs; the error still reaches the subscriber.
     */
    override fun <T> logError(shouldLog: Boolean, errorMessageFunc: () -> String): SingleTransformer<T, T> =
        SingleTransformer { single -> single.doOnError { if (shouldLog) logger.w(it, errorMessageFunc) } }

    override fun logErrorCompletable(shouldLog: Boolean, errorMessageFunc: () -> String): CompletableTransformer =
        CompletableTransformer { completable -> completable.doOnError { if (shouldLog) logger.w(it, errorMessageFunc) } }

    override fun <T> retryWhenConnected(): SingleTransformer<T, T> = SingleTransformer { single ->
        // Each subscription counts its own retries.
        single.retryWhen { errors -> RetryStreamFunction(Ref.IntRef(), this)(errors) }
    }

    /**
     * retryWhen counts attempts from 0, so the +1 aligns it with shouldRetry's 1-based count and
     * its delay.
     */
    override fun <T> Flow<T>.retryWhenConnectedFlow(): Flow<T> = retryWhen { error, attempt ->
        shouldRetry(error, attempt.toInt() + 1)
    }

    override suspend fun <T> retryWhenConnected(block: suspend () -> T): T {
        var attempt = 0
        while (true) {
            try {
                return block()
            } catch (error: Throwable) {
                // With the default maxRetryCount of 5, block runs at most six times; the sixth
                // failure, or any non-retryable one, is rethrown unchanged.
                if (!shouldRetry(error, ++attempt)) throw error
            }
        }
    }

    private suspend fun shouldRetry(error: Throwable, attempt: Int): Boolean {
        // The limit is checked before anything else, so once it is passed no delay is taken.
        if (attempt > maxRetryCount) return false
        val retryable = error is IOException || (error is HttpException && !error.code().isClientError)
        if (!retryable) return false
        // For example, with retryBaseTimeInMs of 500, attempts 1, 2 and 3 wait 500, 1000 and 2000
        // ms; the shift is capped at 20.
        delay(retryTimeInMilliseconds(attempt))
        if (error is IOException) {
            // Only IO failures wait for the connection. After the back-off, this suspends until
            // the provider reports a state other than NOT_CONNECTED. Server errors retry after the
            // delay alone.
            connectivityProvider.observable.asFlow().first { it != ConnectionState.NOT_CONNECTED }
        }
        return true
    }
}
