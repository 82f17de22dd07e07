/*
 * Sends one identify request carrying the current user id and the given aliases, retrying through
 * the network error handler and logging any failure. On success, the response is paired with the
 * aliases for logging. On error, debug events are recorded for each alias, and the error is then
 * swallowed so the caller's alias stream keeps running.
 */
package alias.publish

import app.sdk.engine.printDeveloperMessageOnSuccess
import com.welredor.android.identify.api.model.AliasIdentity
import com.welredor.android.identify.api.model.IdentifyBody
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

internal class PublishAliasesLambda(
    private val publisher: AliasPublisher,
) : (List<AliasIdentity>) -> Completable {
    /**
     * userId() is read on each call, so every publish uses the id that is current at that moment.
     */
    override fun invoke(aliases: List<AliasIdentity>): Completable =
        publisher.api.identify(
            IdentifyBody(
                userId = publisher.userIdStorage.userId(),
                aliases = aliases,
            ),
        )
            .compose(publisher.networkErrorHandler.retryWhenConnected())
            .compose(
                publisher.networkErrorHandler.logError(
                    errorMessageFunc = IdentifyFailureMessage(publisher, aliases),
                ),
            )
            .zipWith(Single.just(aliases))
            .doOnSuccess(PublishAliasesLogger(publisher, aliases))
            .printDeveloperMessageOnSuccess(publisher.logger, IdentifiedAliasesMessage)
            .doOnError(PublishErrorHandler(publisher, aliases))
            .ignoreElement()
            .onErrorComplete()
}
