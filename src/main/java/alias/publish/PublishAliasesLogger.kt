/*
 * Receives the result of an identify call but uses only the aliases it was built with, recording
 * each one as published with no error. Each record runs in its own coroutine on the publisher's
 * scope.
 */
package alias.publish

import com.welredor.android.identify.api.model.AliasIdentity
import com.welredor.android.identify.api.model.IdentifyResponse
import kotlinx.coroutines.launch

/**
 * Records each alias of a successful identify call on the debug recorder, as PublishErrorHandler
 * does for failures.
 */
internal class PublishAliasesLogger(
    private val publisher: AliasPublisher,
    private val aliases: List<AliasIdentity>,
) : (Pair<IdentifyResponse, List<AliasIdentity>>) -> Unit {
    /**
     * The response pair is ignored; the aliases given to the constructor are the ones recorded.
     */
    override fun invoke(result: Pair<IdentifyResponse, List<AliasIdentity>>) {
        aliases.forEach { aliasIdentity ->
            publisher.scope.launch {
                publisher.debugActionRecorder.onIdentityPublished(
                    tag = aliasIdentity.tag,
                    identity = aliasIdentity.identity,
                    priority = aliasIdentity.priority,
                    error = null,
                )
            }
        }
    }
}
