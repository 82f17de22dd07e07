/*
 * Maps a stream of errors to retry signals: each error either ends retrying by being re-emitted or
 * waits a delay, with a shared counter limiting the attempts.
 */
package app.sdk.network

import app.sdk.engine.isClientError
import io.reactivex.Flowable
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

import retrofit2.HttpException

class RetryStreamFunction(
  private val retryCount: Ref.IntRef,
  private val retryConfig: RetryConfig
) : Function1<Flowable<Throwable>, Flowable<Any>> {
  override fun invoke(retryStream: Flowable<Throwable>): Flowable<Any> =
      retryStream.switchMap { throwable ->
        if (retryCount.element >= retryConfig.maxRetryCount) {
          Flowable.error(throwable)
        } else {
          // The count rises before the delay is computed, so the first retry uses
          // retryTimeInMilliseconds(1). It also rises for errors that are then re-emitted.
          val milliseconds = retryConfig.retryTimeInMilliseconds(++retryCount.element)
            when (throwable) {
              is IOException ->
                      Flowable.timer(milliseconds, TimeUnit.MILLISECONDS).
                  switchMap(RetryDelayFunction(retryConfig))
              is HttpException -> {
                // HTTP client-error codes end retrying at once; other HTTP codes retry after the
                // delay.
                if (throwable.code().isClientError) {
                  Flowable.error(throwable)
                } else {
                  Flowable.timer(milliseconds, TimeUnit.MILLISECONDS)
                }
              }
              else -> Flowable.error(throwable)
            }
        }
      }
}
