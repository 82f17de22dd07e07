/*
 * OkHttp interceptor that copies each outgoing request and adds user agent, API key, platform,
 * application id, version and JSON content type headers before passing it on.
 */
package app.sdk.network

import app.clientinfo.PlatformProvider
import app.sdk.engine.UserAgentProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the header values we need to every request
 * */
internal class HeaderInterceptor(
    private val userAgentProvider: UserAgentProvider,
    private val platformProvider: PlatformProvider,
    private val apiKey: String,
    private val applicationId: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a request that already carries one of these
        // headers ends up with both values.
        val newRequest = chain.request().newBuilder()
            .addHeader("User-Agent", userAgentProvider.getUserAgent())
            .addHeader("X-API-Key", apiKey)
            .addHeader("X-Platform", platformProvider.platform.nameString)
            .addHeader("X-Application-Id", applicationId)
            .addHeader("X-Version", "1.9.5")
            .addHeader("Content-Type", "application/json")
            .build()

        return chain.proceed(newRequest)
    }

}
