/*
 * Asks for Brotli or gzip when a request names no Accept-Encoding, and unpacks a matching response
 * body as it streams. Requests that set Accept-Encoding themselves, HEAD responses, bodiless
 * responses and other encodings come back unchanged.
 */
package app.network2

import brotli.BrotliSource
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response
import okio.GzipSource
import okio.buffer
import okio.source

class DecompressInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = if (chain.request().header("Accept-Encoding") == null) {
            chain.proceed(
                chain.request().newBuilder().header("Accept-Encoding", "br,gzip").build()
            )
        } else {
            return chain.proceed(chain.request())
        }
        if (response.request.method == "HEAD") {
            return response // Can't decompress a HEAD response.
        }

        val code = response.code
        // A body is promised unless the code is 1xx, 204 or 304 with neither a Content-Length nor
        // chunked transfer; e.g. a 304 with Content-Length 10 still counts as having one.
        if (!(((code < 100 || code >= 200) &&
                code != HttpURLConnection.HTTP_NO_CONTENT &&
                code != HttpURLConnection.HTTP_NOT_MODIFIED) ||
                (response.header("Content-Length")?.toLongOrNull() ?: -1L) != -1L ||
                "chunked".equals(response.header("Transfer-Encoding"), true))
        ) {
            return response // The response doesn't promise a body.
        }
        val body = response.body ?: return response
        val contentEncoding = response.header("Content-Encoding") ?: return response
        val decompressedSource = when {
            contentEncoding.equals("br", ignoreCase = true) -> {
                BrotliSource(body.source().inputStream()).source().buffer()
            }
            contentEncoding.equals("gzip", ignoreCase = true) -> {
                GzipSource(body.source()).buffer()
            }
            else -> return response
        }

        // Both headers are dropped because the new body is decoded, so its length no longer
        // matches the compressed size.
        return response.newBuilder()
            .removeHeader("Content-Encoding")
            .removeHeader("Content-Length")
            .body(SimpleResponseBody(body.contentType(), decompressedSource))
            .build()
    }
}
