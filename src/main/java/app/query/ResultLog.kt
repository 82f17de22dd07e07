/*
 * Formats a validation result through its toString into a log line when invoked.
 */
package app.query

import app.query.functions.ValidationResult

class ResultLog(val result: ValidationResult) : () -> Any? {
  override fun invoke(): Any? {
    return "result: $result"
  }
}
