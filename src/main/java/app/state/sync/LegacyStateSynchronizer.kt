/*
 * Uploads legacy state for a user to the query state api. synchronise first replays the pair
 * persisted in the repository, if any, then follows pairs pushed through postLegacyState, which
 * stores each pair before emitting it. Each pair is posted with the current device id. On success
 * UserStateClearAction clears the stored pair if it still belongs to that user. Errors are logged
 * and completed away per pair, so one failed post does not end the stream and the stored pair
 * remains for a later replay.
 */
package app.state.sync

import app.engine.rx.DeviceIdProvider
import app.sdk.engine.StoredValue
import app.sdk.network.NetworkErrorHandler
import com.welredor.android.state.api.QueryStateApi
import com.welredor.android.state.api.model.StateBody
import com.welredor.android.state.api.model.StateResponse
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.EOFException

internal class LegacyStateSynchronizer(
    internal val migratedLegacyStateRepository: StoredValue<Pair<String, String>?>,
    private val deviceIdProvider: DeviceIdProvider,
    private val api: QueryStateApi,
    internal val networkErrorHandler: NetworkErrorHandler
) : LegacyStateHandler {

    /**
     * A PublishSubject keeps no values, so pairs pushed before synchronise subscribes reach it
     * only through the persisted copy read at subscription time.
     */
    private val stateSubject = PublishSubject.create<Pair<String, String>>()

    override fun synchronise(): Completable {
        return (migratedLegacyStateRepository.get()?.let { Maybe.just(it) } ?: Maybe.empty())
            .toObservable()
            .concatWith(stateSubject)
            .subscribeOn(Schedulers.io())
            .map { (userId, legacyState) ->
                Triple(userId, deviceIdProvider.deviceId, legacyState)
            }
            .flatMapCompletable { (userId, deviceId, legacyState) ->
                post(
                    userId = userId,
                    deviceId = deviceId,
                    legacyState = legacyState
                )
                    .compose(networkErrorHandler.logErrorCompletable(errorMessageFunc = LegacyPostErrorMessage))
                    .doOnComplete(UserStateClearAction(userId, this@LegacyStateSynchronizer))
                    .onErrorComplete()
            }
    }

    override fun postLegacyState(userId: String, legacyState: String) {
        val migratedCohorts = userId to legacyState

        // Locks the same repository object UserStateClearAction locks, so a store cannot
        // interleave with its read-then-clear.
        synchronized(migratedLegacyStateRepository) {
            migratedLegacyStateRepository.store(migratedCohorts)
        }

        stateSubject.onNext(migratedCohorts)
    }

    /**
     * The result is mapped to Option only so that an EOFException can become None and count as
     * success; ignoreElement then drops the value either way.
     */
    internal fun post(userId: String, deviceId: String, legacyState: String): Completable {
        val body = StateBody(deviceId, userId, legacyState, 0L)

        return api
            .synchroniseLegacyState(
                body = body,
                reset = false
            )
            .map<Option<StateResponse>> { Some(it) }
            .onErrorReturn {
                // Any other error is rethrown and reaches logErrorCompletable and onErrorComplete
                // in synchronise.
                when (it) {
                    is EOFException -> None
                    else -> throw it
                }
            }
            .ignoreElement()
    }
}
