/*
 * Handles the result of persisting an identity. It writes a debug log line, then records the
 * identification with a status in the debug recorder, doing the recording asynchronously in the
 * store's scope.
 */
package alias.publish

import debugging.Identification.Status
import java.util.Date
import kotlinx.coroutines.launch

internal class IdentifyResultLambda(
        private val identityStore: AliasManagerImpl,
        private val tag: String,
        private val identity: String,
        private val priority: Int?,
        private val expiry: Date?
) : (ExpiryMapping?) -> Unit {
    override fun invoke(result: ExpiryMapping?) {
        // Only an ExpiryError result counts as already expired; any other value, including null,
        // is treated as success.
        when (result) {
            ExpiryMapping.ExpiryError -> {
                // In this message a null priority shows as Lowest and a null expiry as Never.
                identityStore.log.d {
                    "Unable to persist identity due to being past expiry for $tag: $identity - " +
                            "priority ${priority ?: "Lowest"}; expires ${expiry ?: "Never"}"
                }

                // Recording runs in a launched coroutine, so this callback can return before the
                // debug recorder finishes.
                identityStore.scope.launch {
                    identityStore.debugRecorder.onIdentification(
                            identity,
                            tag,
                            priority,
                            expiry,
                            Status.AlreadyExpired
                    )
                }
            }
            else -> {
                identityStore.log.d {
                    "Persisted identity for $tag: $identity - " +
                            "priority ${priority ?: "Lowest"}; expires ${expiry ?: "Never"}"
                }

                identityStore.scope.launch {
                    identityStore.debugRecorder.onIdentification(
                            identity,
                            tag,
                            priority,
                            expiry,
                            Status.Success
                    )
                }
            }
        }
    }
}
