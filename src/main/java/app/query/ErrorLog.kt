/*
 * Formats an error code and message into one log line when invoked.
 */
package app.query

class ErrorLog(val errorCode: String, val errorMessage: String) : () -> Any? {
  override fun invoke(): Any? {
    return "Got error ($errorCode): $errorMessage"
  }
}
