/*
 * Supplies the fixed message that PublishChunk passes to the network error handler's logging.
 */
package app.sdk.webview

internal object TrackingErrorMessage: () -> String {
    override fun invoke(): String {
        return "Error tracking events"
    }
}
