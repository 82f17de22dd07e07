package app.query.functions

/**
 * Only the printed name changes; equality and copy keep data class behaviour.
 */
data class ValidationResult(val userState: UserState, val errors: List<String>) {
    // Rendered under the short name "Result"
    override fun toString(): String = "Result(userState=$userState, errors=$errors)"
}
