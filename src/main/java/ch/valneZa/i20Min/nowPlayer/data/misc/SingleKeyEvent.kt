/*
 * Wraps an Int so it is delivered once: the first getContentIfNotHandled call returns it and later
 * calls get null.
 */
package ch.valneZa.i20Min.nowPlayer.data.misc

import java.io.Serializable

open class SingleKeyEvent(val content: Int): Serializable {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): Int? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

}
