/*
 * Picks a log message for a failed request from its exception type and HTTP status. It also hooks
 * that logging, or a message per item, into Flowable and Single streams. The hooks only observe:
 * items and errors pass on unchanged.
 */
package app.sdk.engine

import app.sdk.logging.Logger
import io.reactivex.Flowable
import io.reactivex.Single
import retrofit2.HttpException
import java.io.IOException

/**
 * A 3xx status falls in none of these three ranges.
 */
val Int.isOk: Boolean
    get() = this in 200..299

val Int.isClientError: Boolean
    get() = this in 400..499

val Int.isServerError: Boolean
    get() = this in 500..599

// Logs a developer-facing explanation of a failed request
internal fun printErrorFromException(error: Throwable, logger: Logger, actionAndResource: String) {
    // An HttpException is logged by status with no throwable attached: 404 gives
    // ClientErrorMessage, 503 gives ServerErrorMessage and 302 gives UnknownServerErrorMessage. An
    // IOException is logged as unreachable servers with the error attached.
    when (error) {
        is HttpException -> {
            val code = error.code()
            when {
                code.isClientError -> logger.i(null, ClientErrorMessage(actionAndResource, code))
                code.isServerError -> logger.i(null, ServerErrorMessage(actionAndResource, code))
                else -> logger.i(null, UnknownServerErrorMessage(actionAndResource, code))
            }
        }
        is IOException -> logger.i(error, UnreachableServerMessage(actionAndResource))
        else -> logger.i(error) { "Error $actionAndResource - unknown error" }
    }
}

internal fun <T> Flowable<T>.printDeveloperMessageOnNext(logger: Logger, func: (T) -> String): Flowable<T> =
        doOnNext { logger.i { func(it) } }

/**
 * doOnError logs, then the same error still reaches downstream subscribers.
 */
internal fun <T> Flowable<T>.printDeveloperMessageOnError(logger: Logger, actionAndResource: String): Flowable<T> =
        doOnError { error ->
            printErrorFromException(error, logger, actionAndResource)
        }

internal fun <T> Single<T>.printDeveloperMessageOnSuccess(logger: Logger, func: (T) -> String): Single<T> =
        doOnSuccess { logger.i { func(it) } }

internal fun <T> Single<T>.printDeveloperMessageOnError(logger: Logger, actionAndResource: String): Single<T> =
        doOnError { error ->
            printErrorFromException(error, logger, actionAndResource)
        }
