/*
 * Formats an operation name into a log line when invoked.
 */
package app.query

class OperationLog(val jsFunction: String) : () -> Any? {
  override fun invoke(): Any? {
    return "Operation: $jsFunction"
  }
}
