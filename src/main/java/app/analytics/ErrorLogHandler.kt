/*
 * Logs each throwable it receives at error level, with the fixed closing-error message.
 */
package app.analytics

internal class ErrorLogHandler(private val owner: SdkCore) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        owner.logger.e(p1, ErrorClosingMessage)
    }
}
