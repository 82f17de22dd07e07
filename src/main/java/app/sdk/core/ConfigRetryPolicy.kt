package app.sdk.core

import app.sdk.engine.isClientError
import java.io.IOException
import retrofit2.HttpException

/** Which failed configuration fetches may fall back to the cached configuration. */
object ConfigRetryPolicy {
    /** Network failures and server errors may; client errors (4xx) may not. */
    fun shouldTryRepository(throwable: Throwable): Boolean = when (throwable) {
        is IOException -> true
        is HttpException -> !throwable.code().isClientError
        else -> false
    }
}
