package ch.valneza.unitysdk.language.misk.extension

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes with [value] unless the continuation was already resumed or cancelled. */
fun <T> CancellableContinuation<T>.resumeActive(value: T) {
    if (isActive) resume(value)
}
