/*
 * Turns each change in the stored alias list into an identify request. The DAO stream is
 * deduplicated and empty lists are dropped. The entities pass through AliasGrouper, whose result
 * is cast to List<AliasIdentity>. Each list is then handed to PublishAliasesLambda, which swallows
 * its own errors so one failed publish does not end the stream.
 */
package alias.publish

import app.identity.DebugActionRecorder
import app.sdk.engine.log
import app.sdk.engine.printDeveloperMessageOnError
import com.welredor.android.identify.api.IdentifyApi
import com.welredor.android.identify.api.model.AliasIdentity
import com.welredor.android.identify.db.model.AliasEntity
import db.AliasDao
import io.reactivex.Completable
import kotlinx.coroutines.CoroutineScope
import app.sdk.logging.Logger
import app.sdk.network.NetworkErrorHandler

/**
 * The internal fields are read by PublishAliasesLambda and PublishErrorHandler. The dao stays
 * private because only publishAliases uses it.
 */
class AliasPublisher(
    internal val api: IdentifyApi,
    private val dao: AliasDao,
    internal val userIdStorage: UserIdStorage,
    internal val networkErrorHandler: NetworkErrorHandler,
    internal val logger: Logger,
    internal val debugActionRecorder: DebugActionRecorder,
    internal val scope: CoroutineScope,
) {
    /**
     * Publishes the stored aliases each time they change and are not empty.
     */
    internal fun publishAliases(): Completable = dao.aliases()
        .distinctUntilChanged()
        .filter(List<AliasEntity>::isNotEmpty)
        .printDeveloperMessageOnError(logger, "retrieving identities")
        .log(logger, "Attempting to publish aliases")
        .map { @Suppress("UNCHECKED_CAST") (AliasGrouper(it) as List<AliasIdentity>) }
        .flatMapCompletable(PublishAliasesLambda(this)::invoke)
}
