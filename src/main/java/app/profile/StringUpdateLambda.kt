/*
 * Binds a fixed string to a callback that update() later invokes.
 */
package app.profile

class StringUpdateLambda(private val callback: (String?) -> Unit, private val value: String) {
  fun update() = callback(value)
}
