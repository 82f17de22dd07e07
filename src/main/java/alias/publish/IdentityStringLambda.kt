/*
 * Returns each string unchanged; it serves as the joinToString transform for identities.
 */
package alias.publish

internal object IdentityStringLambda : (String) -> String {
    override fun invoke(it: String): String = it
}
