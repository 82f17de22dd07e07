/*
 * Reports false to the callback if one is given; null does nothing.
 */
package ch.valneza.unity.push

internal fun notifyApnsFailure(callback: ((Boolean) -> Unit)?) {
    callback?.invoke(false)
}
