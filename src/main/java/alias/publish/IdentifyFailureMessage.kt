/*
 * Builds the failure log text lazily, reading the current user id only when invoked.
 */
package alias.publish

internal class IdentifyFailureMessage(private val identityStore: AliasPublisher, private val aliases: List<*>) : () -> String {
    override fun invoke(): String = "Cannot identify aliases (userId: ${identityStore.userIdStorage.userId()}, aliases: $aliases"
}
