/*
 * Holds the current session id and last-activity time. Both are loaded from stored values at
 * construction and written back whenever rotateSessionId starts a session. run passes each user id
 * through three switchMap stages and hands distinct results to a lifecycle handler. trackActivity
 * refreshes the time and signals activityPublishSubject. Helpers share timestamp and sessionId
 * through internal visibility.
 */
package app.event.tracking

import app.sdk.core.ConfigProvider
import app.sdk.engine.ConfigRunnable
import app.sdk.engine.StoredValue
import app.sdk.engine.doOnNextWithIndex
import alias.publish.UserIdProvider
import app.sdk.logging.Logger
import app.sdk.option.NoneOption
import app.sdk.option.SomeOption
import app.sdk.option.toOption
import app.engine.rx.ConfigurationMapper
import app.engine.rx.ConsumerAdapter2
import app.engine.rx.LambdaFunction
import app.sdk.session.SessionLifecycleHandler
import io.reactivex.Completable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

internal class SessionManager(
    private val lastActivityTimestampRepository: StoredValue<String>,
    private val sessionIdRepository: StoredValue<String>,
    private val userIdProvider: UserIdProvider,
    internal val configProvider: ConfigProvider,
    internal val logger: Logger,
    private val sessionIdFunc: () -> String,
    internal val currentTimeFunc: () -> Long
) :
    SessionIdProvider,
    ActivityTracker,
    ConfigRunnable {
    /**
     * Last activity time in the units of currentTimeFunc, or 0 when nothing was stored.
     */
    internal var timestamp: Long

    /**
     * Holds UNSET_SESSION_ID until an id is stored or rotated in, and trackActivity ignores calls
     * while it is empty.
     */
    internal var sessionId: String

    @Suppress("UNCHECKED_CAST")
    override fun run(): Completable {
        return userIdProvider
            .userIdObservable()
            .doOnNextWithIndex(UserIdIndexHandler(this))
            .switchMap(ObservableSourceMapper(UserIdOrUsageFunction(this, 0), 0) as Function<Any, ObservableSource<Any>>)
            .switchMap(
                FunctionAdapter5(
                    function = ConfigurationMapper(this, 1),
                    kind = 0
                ) as Function<Any, ObservableSource<Any>>
            )
            .switchMap(
                LambdaFunction(
                    SessionTimeoutMapper2(this),
                    1
                ) as Function<Any, ObservableSource<Any>>
            )
            .distinctUntilChanged()
            .doOnNext(ConsumerAdapter2(SessionLifecycleHandler(this, 1), 1))
            .ignoreElements()
    }

    override fun sessionIdObservable(): Observable<UserIdAndSessionId> {
        return sessionIdSubject
    }

    /**
     * Synchronized so concurrent calls cannot interleave the emptiness check with the timestamp
     * update.
     */
    @Synchronized
    override fun trackActivity() {
        // Activity before any session exists changes nothing and emits nothing.
        if (sessionId.isEmpty()) return

        timestamp = currentTimeFunc()
        activityPublishSubject.onNext(true)
    }

    // Starts a new session and stores its id and start time.
    internal fun rotateSessionId(): String {
        timestamp = currentTimeFunc()
        val newSessionId = sessionIdFunc()
        sessionId = newSessionId
        // The timestamp is stored as a decimal string, which init parses back with toLong.
        lastActivityTimestampRepository.store(timestamp.toString())
        sessionIdRepository.store(sessionId)
        logger.v(message = SessionLogMessage(newSessionId, 0))
        return newSessionId
    }

    companion object {
        const val UNSET_SESSION_ID = ""
    }

    /**
     * Replays the latest pair to each new subscriber of sessionIdObservable.
     */
    internal val sessionIdSubject: BehaviorSubject<UserIdAndSessionId> = BehaviorSubject.create<UserIdAndSessionId>()

    /**
     * Delivers only the activity signals sent after subscription.
     */
    internal val activityPublishSubject: PublishSubject<Any> = PublishSubject.create()

    /**
     * Assigns the two fields that have no initializers. If the stored timestamp is not a number,
     * toLong throws here and construction fails.
     */
    init {
        timestamp =
            when (val data = lastActivityTimestampRepository.get().toOption()) {
                is NoneOption -> 0L
                is SomeOption -> data.value.toLong()
            }

        sessionId =
            when (val data = sessionIdRepository.get().toOption()) {
                is NoneOption -> UNSET_SESSION_ID
                is SomeOption -> data.value
            }
    }
}
