package alias.publish

internal class IdentifyFailureMessage(private val identityStore: AliasPublisher, private val aliases: List<*>) : () -> Any {
    /**
     * Built on invocation, so the user id is read at that moment.
     */
    override fun invoke(): Any = "Cannot identify aliases (userId: ${identityStore.userIdStorage.userId()}, aliases: $aliases"
}
