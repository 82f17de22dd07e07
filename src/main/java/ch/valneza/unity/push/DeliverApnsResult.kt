/*
 * Hands the boolean result straight to the supplied callback, synchronously.
 */
package ch.valneza.unity.push

internal fun deliverApnsResult(callback: (Boolean) -> Unit, result: Boolean) {
    callback(result)
}
