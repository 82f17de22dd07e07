@file:JvmName("ContinuationUtils")

package continuations

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the continuation with [value] while it is still active; a cancelled or already resumed
 * continuation is left as it is.
 */
fun <T> CancellableContinuation<T>.resumeActive(value: T) {
    if (isActive) resume(value)
}
