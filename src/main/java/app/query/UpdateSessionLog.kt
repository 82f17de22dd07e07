/*
 * Always yields the same fixed session-update log message when invoked.
 */
package app.query

object UpdateSessionLog : () -> Any? {
  override fun invoke(): Any? {
    return "JAVASCRIPT: updateSession"
  }
}
