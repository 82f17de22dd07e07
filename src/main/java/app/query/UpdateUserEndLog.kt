/*
 * Marks the end of a user update; a null id prints as null.
 */
package app.query

class UpdateUserEndLog(val userId: String?) : () -> Any? {
  override fun invoke(): Any? {
    return "JAVASCRIPT: updateUser($userId) end"
  }
}
