/*
 * Error callback that reports a failed identity deletion for one tag through the store's error
 * reporter.
 */
package alias.publish

internal class DeleteIdentityErrorLambda(
        private val identityStore: AliasManagerImpl,
        private val tag: String
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        identityStore.errorReporter.report("Unable to delete identity for $tag", throwable)
    }
}
