/*
 * Formats the deleted identities as a comma-separated log line, building it only when invoked.
 */
package alias.publish

internal class ExpiryLogLambda(private val identities: List<String>) : () -> String {
    override fun invoke(): String =
        "Aliases deleted due to expiry: ${identities.joinToString(transform = IdentityStringLambda)}"
}
