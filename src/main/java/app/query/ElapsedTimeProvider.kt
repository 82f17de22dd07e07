/*
 * Supplies the current wall-clock time in milliseconds since the epoch.
 */
package app.query

object ElapsedTimeProvider : () -> Any? {
  override fun invoke(): Any? {
    return System.currentTimeMillis()
  }
}
