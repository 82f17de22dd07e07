/*
 * Picks a value by kind: kind 0 returns the jitter end time in milliseconds from an SdkCore, and
 * any other kind returns the path part of a Url2's string, or an empty string.
 */
package app.analytics

internal class JitterOrPathSupplier(
    private val kind: Int,
    private val source: Any
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (source as SdkCore).jitterEndTimeProducer.getJitterEndTimeInMs()
            else -> {
                // Encoded path of the URL: from the first '/' after "scheme://" up to '?' or '#'
                val url = source as Url2
                val host = url.pathSegments
                var s = ""
                // If pathSegments is empty, the string is not scanned and the result stays empty.
                if (host.isNotEmpty()) {
                    val end = url.urlString
                    // Skips the protocol name plus "://", so "https" gives offset 8 and the search
                    // starts at the host.
                    val startOffset = url.protocol.name.length + 3
                    val startIdx = end.indexOf('/', startOffset)
                    // If there is no slash after the host, the result stays empty.
                    if (startIdx != -1) {
                        val i = end.indexOfAny(charArrayOf('?', '#'), startIdx)
                        if (i == -1) {
                            s = end.substring(startIdx)
                        } else {
                            s = end.substring(startIdx, i)
                        }
                    }
                }
                s
            }
        }
    }
}
