package app.sdk.engine

import arrow.core.NonFatal
import arrow.core.Try
import arrow.core.getOrElse
import arrow.core.toOption
import com.welredor.android.common.model.RequestError
import com.squareup.moshi.JsonAdapter
import okio.Okio
import retrofit2.HttpException

/**
 * Non-fatal throwables become Try.Failure; fatal ones, as classified by NonFatal, are rethrown.
 */
fun <R> catchSynchronous(f: () -> R): Try<R> =
        try {
            Try.Success(f())
        } catch (e: Throwable) {
            if (NonFatal(e)) Try.Failure(e) else throw e
        }

/**
 * Only an HttpException whose error body parses to a non-null RequestError becomes
 * WelredorException; a missing response or body, a parse failure or null returns the original
 * throwable.
 */
fun Throwable.mapToWelredorException(errorAdapter: JsonAdapter<RequestError>): Throwable =
    if (this is HttpException) {
        response().toOption().flatMap {
            it.errorBody().toOption()
        }.flatMap {
            catchSynchronous {
                errorAdapter.fromJson(Okio.buffer(Okio.source(it.byteStream())))
            }.getOrNone()
        }.flatMap {
            it.toOption()
        }.map {
            WelredorException(code(), it)
        }.getOrElse { this }
    } else {
        this
    }
