/*
 * Maps any error to a jitter delay of zero, ignoring the error itself.
 */
package app.jitter

internal object ZeroOnErrorFunction : (Throwable) -> Long {
    override fun invoke(error: Throwable) = 0L
}
