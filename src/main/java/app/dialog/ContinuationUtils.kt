package app.dialog

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes a suspended caller from a callback, once: a continuation that was cancelled or already
 * resumed is left alone.
 */
object ContinuationUtils {
    @JvmStatic
    fun <T> resumeActive(continuation: CancellableContinuation<T>, value: T) {
        if (continuation.isActive) continuation.resume(value)
    }
}

/** [ContinuationUtils.resumeActive] as an extension, for Kotlin callers. */
fun <T> CancellableContinuation<T>.resumeActive(value: T) = ContinuationUtils.resumeActive(this, value)
