@file:JvmName("ContinuationUtils")

package app.dialog

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the continuation with the value unless it was already resumed or cancelled.
 */
fun <T> CancellableContinuation<T>.resumeActive(value: T) {
    if (isActive) {
        resume(value)
    }
}
