package app.engine.rx

import app.sdk.core.ConfigProvider
import app.sdk.engine.StoredValue
import app.sdk.network.NetworkErrorHandler
import arrow.core.Option
import arrow.core.toOption
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * The query engine's script for a workspace: fetched on the configuration's refresh interval,
 * stored when it changes, and replayed to subscribers (the stored one first, so the engine starts
 * offline).
 */
internal class StateSyncManager(
    private val workspaceId: String,
    internal val scriptStore: StoredValue<String>,
    private val configProvider: ConfigProvider,
    internal val retryProvider: NetworkErrorHandler,
    private val fetchScript: (String) -> Single<String>,
) : ScriptSource {

    /** The script stored last, if any. */
    @Volatile
    internal var option: Option<String> = scriptStore.get().toOption()

    internal val subject: BehaviorSubject<String> =
        option.fold({ BehaviorSubject.create() }, { BehaviorSubject.createDefault(it) })

    override fun getScript(): Observable<String> = subject.distinctUntilChanged()

    /** Fetches the script once. */
    fun querySegments(): Single<String> = fetchScript(workspaceId)

    /**
     * Fetches the script now when none is stored (else after one interval), then on every interval;
     * a failed fetch waits for the next. A new interval from the configuration restarts the timer.
     */
    fun run(): Completable = configProvider.getConfiguration()
        .map { it.scriptRefreshIntervalSeconds }
        .distinctUntilChanged()
        .switchMap { seconds ->
            val initialDelay = if (option.isNone()) 0L else seconds
            Observable.interval(initialDelay, seconds, TimeUnit.SECONDS)
                .switchMapMaybe {
                    querySegments().compose(retryProvider.retryWhenConnected()).toMaybe().onErrorComplete()
                }
        }
        .doOnNext(StoreScriptAction(this))
        .doOnNext(ResultForwarder(this))
        .ignoreElements()
}
