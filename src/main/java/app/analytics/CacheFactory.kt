/*
 * Builds a new OkHttp cache on each call, stored in a "welredor" folder under the context's cache
 * directory.
 */
package app.analytics

import java.io.File

import okhttp3.Cache

internal class CacheFactory(private val components: SdkCore) {
    operator fun invoke() = Cache(
        File(components.context.cacheDir, "welredor"),
        CACHE_SIZE
    )

    companion object {
        // Caps the "welredor" cache at 1024 * 1024 = 1,048,576 bytes.
        private const val CACHE_SIZE = 1024L * 1024L
    }
}
