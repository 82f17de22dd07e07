/*
 * Handles a failed publish by logging the throwable and then launching, in the publisher's scope,
 * one debug publish event per alias.
 */
package alias.publish

import app.identity.PublishedEventError
import com.welredor.android.identify.api.model.AliasIdentity
import kotlinx.coroutines.launch
import retrofit2.HttpException

internal class PublishErrorHandler(
    private val publisher: AliasPublisher,
    private val aliases: List<AliasIdentity>,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        publisher.logger.d(throwable, PublishAliasErrorMessage)

        // The HTTP status code is kept only for an HttpException; every other failure records a
        // null code.
        val code = (throwable as? HttpException)?.code()

        // An empty alias list records no events.
        aliases
            .forEach { aliasIdentity ->
                publisher.scope.launch {
                    publisher.debugActionRecorder.onIdentityPublished(
                        tag = aliasIdentity.tag,
                        identity = aliasIdentity.identity,
                        priority = aliasIdentity.priority,
                        error = PublishedEventError(code, throwable.message ?: ""),
                    )
                }
            }
    }
}
