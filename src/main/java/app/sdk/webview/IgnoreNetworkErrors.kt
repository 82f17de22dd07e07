package app.sdk.webview

import io.reactivex.Completable
import java.io.IOException
import retrofit2.HttpException

// Completes on network and HTTP errors, passes any other error on
internal object IgnoreNetworkErrors: (Throwable) -> Completable {
    override fun invoke(error: Throwable): Completable {
        // Treated as completion so that one failed batch does not end the whole flatMapCompletable
        // stream.
        return when (error) {
            is IOException -> {
                Completable.complete()
            }
            is HttpException -> {
                Completable.complete()
            }
            else -> {
                Completable.error(error)
            }
        }
    }
}
