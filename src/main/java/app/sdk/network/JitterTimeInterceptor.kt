package app.sdk.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Throws an IOException when we're still within the jitter period
 * */
class JitterTimeInterceptor(
    private val jitterTimeEnd: Lazy<Long>,
    private val currentTimeFunc: () -> Long
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Until the jitter end time passes, every request fails before reaching the network. The
        // lazy end time is computed on first use.
        if (jitterTimeEnd.value > currentTimeFunc()) throw IOException()
        return chain.proceed(chain.request())
    }
}
