/*
 * Supplies current wall-clock time as epoch milliseconds, boxed as Any.
 */
package app.query

object TimeProvider : () -> Any? {
  override fun invoke(): Any? {
    return System.currentTimeMillis()
  }
}
