/*
 * Takes identity changes, either a value or NoneOption, and runs the matching database insert or
 * delete on the io scheduler. Success and error handlers receive the tag, identity, priority and
 * expiry, so they can log and record the outcome. The clock comes from currentTimeFunc, so expiry
 * checks follow the supplied time source.
 */
package alias.publish

import app.event.tracking.SessionLogMessage
import app.identity.DebugActionRecorder
import app.sdk.logging.Logger
import app.sdk.option.NoneOption
import app.sdk.option.Option
import app.sdk.option.SomeOption
import db.AliasDao
import debugging.Identification
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import java.util.Date
import app.reporting.BaseErrorReporter as ErrorReporter

/**
 * Stores identities in the aliases table off the caller's thread. An identity whose expiry has
 * passed is not stored; each outcome is logged and recorded on the debug recorder.
 */
internal class AliasManagerImpl(
    internal val dao: AliasDao,
    internal val errorReporter: ErrorReporter,
    logger: Logger,
    debugActionRecorder: DebugActionRecorder,
    internal val scope: CoroutineScope,
    private val currentTimeFunc: () -> Long,
) : AliasManager {
    internal val log: Logger = logger
    internal val debugRecorder: DebugActionRecorder = debugActionRecorder

    override fun associateIdentity(identity: Option<String>, tag: String, priority: Int?, expiry: Date?) {
        when (identity) {
            is SomeOption -> {
                // An expiry equal to the current time already counts as passed; such an identity
                // skips the insert and goes straight to the success handler as ExpiryError.
                val stored = if (expiry != null && expiry.time <= currentTimeFunc()) {
                    Single.just(ExpiryMapping.ExpiryError)
                } else {
                    // The insert happens only on subscription, so it runs on the io thread; a
                    // successful insert is mapped to an ExpiryMapping for the shared success
                    // handler.
                    Single.fromCallable(InsertAliasCallable(this, tag, identity.value, priority, expiry))
                        .map { SuccessListLambda(it) as ExpiryMapping }
                }
                // subscribeOn here covers both branches, so the caller's thread never waits for
                // the database.
                stored.subscribeOn(Schedulers.io()).subscribeBy(
                    onError = PersistIdentityErrorLambda(this, tag, identity.value, priority, expiry),
                    onSuccess = IdentifyResultLambda(this, tag, identity.value, priority, expiry),
                )
            }
            // NoneOption deletes the tag's row; on completion the tag is logged together with the
            // constant 1.
            NoneOption -> Completable.fromCallable(DeleteAliasCallable(this, tag))
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = DeleteIdentityErrorLambda(this, tag),
                    onComplete = { log.d(null, SessionLogMessage(tag, 1)) },
                )
        }
    }
}

/** Records the outcome of storing an identity. */
internal fun DebugActionRecorder.onIdentification(
    identity: String,
    tag: String,
    priority: Int?,
    expiry: Date?,
    status: Identification.Status,
) = record(Identification(identity, tag, priority, expiry, status))
