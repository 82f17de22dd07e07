/*
 * Applies the holder's cache to an OkHttp client builder and returns the builder for chaining.
 */
package app.analytics

import okhttp3.OkHttpClient

internal class CacheConfigurer(private val owner: ZeroSdkHolder) : (OkHttpClient.Builder) -> OkHttpClient.Builder {
    override fun invoke(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder.cache(owner.cache)
    }
}
