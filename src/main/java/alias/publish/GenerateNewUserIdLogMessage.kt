package alias.publish

/**
 * Log text written when no stored user id is found and a new one is generated.
 */
internal object GenerateNewUserIdLogMessage : () -> String {
    override fun invoke(): String = "USER: no stored user id, generating one"
}
