/*
 * Error callback that reports a failed identity persist with its tag, identity, priority and
 * expiry.
 */
package alias.publish

import java.util.Date

internal class PersistIdentityErrorLambda(
        private val identityStore: AliasManagerImpl,
        private val tag: String,
        private val identity: String,
        private val priority: Int?,
        private val expiry: Date?
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Missing values read as Lowest and Never, the same wording the result lambda uses in its
        // debug logs.
        val priority = priority ?: "Lowest"
        val expiry = expiry ?: "Never"

        identityStore.errorReporter.report(
                "Unable to persist identity for $tag: $identity - priority $priority; expires $expiry",
                throwable
        )
    }
}
