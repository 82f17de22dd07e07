package analyticssdk

/**
 * A source of lines for the analytics SDK's event-logger overlay: a tracker writes what it sends
 * here, and once [AlviSdk.addLoggerOverlay] took the source in, the lines show in the overlay.
 * Lines written before that are dropped.
 */
open class LoggerOverlaySource(val name: String) {
    @Volatile
    internal var sink: ((String) -> Unit)? = null

    fun logMessage(message: String) {
        sink?.invoke("[$name] $message")
    }
}
