/*
 * Polls a workspace's configuration on a timer and publishes each distinct result to an Rx
 * BehaviorSubject and a replay-one SharedFlow. run() builds the pipeline: a tick subject drives
 * timers, each timer starts a repository fetch with connectivity-aware retry, and results pass
 * through deduplication into both outputs. Nothing is fetched until the Completable from run() is
 * subscribed. Readers of getConfiguration and configurationFlow get the latest value when they
 * subscribe.
 */
package app.sdk.core

import app.sdk.engine.ConfigRunnable
import app.sdk.engine.printDeveloperMessageOnError
import app.sdk.engine.printDeveloperMessageOnSuccess
import app.sdk.logging.Logger
import app.sdk.network.NetworkErrorHandler
import app.sdk.util.OnNextAction
import com.welredor.android.config.api.model.SdkConfiguration
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.TimeUnit

internal class ConfigManager(
    private val workspaceId: String,
    private val configRepository: ConfigRepository,
    private val logger: Logger,
    private val networkErrorHandler: NetworkErrorHandler
) : ConfigProvider, ConfigRunnable {
    private val configurationSubject: BehaviorSubject<SdkConfiguration> = BehaviorSubject.create()
    private val configuration: Observable<SdkConfiguration> = configurationSubject

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails or suspends, and late collectors see only
     * the newest configuration.
     */
    private val configurationStateFlow = MutableSharedFlow<SdkConfiguration>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val configurationFlow: Flow<SdkConfiguration> = configurationStateFlow

    override fun clearConfig() {
        configRepository.clear(workspaceId)
    }

    override fun getConfiguration(): Observable<SdkConfiguration> = configuration

    /**
     * lastEmitted is local to each run() call, so separate subscriptions keep separate fallback
     * values.
     */
    override fun run(): Completable {
        var lastEmitted: SdkConfiguration? = null

        // Each value pushed into tick schedules the next fetch after that many seconds
        val tick = PublishSubject.create<Long>()
        // onNextAction sees every fetch result, including a reused lastEmitted, because it runs
        // before distinctUntilChanged.
        val onNextAction = OnNextAction(tick, 1)

        // startWith(0L) makes the first fetch immediate; switchMap cancels a pending timer or
        // fetch when a new tick arrives.
        return tick.startWith(0L)
            .switchMap { interval ->
                Observable.timer(interval, TimeUnit.SECONDS)
                    .switchMapSingle {
                        // defer calls getConfiguration anew on each subscription, retries
                        // included. A failure before any success ends run() with that error; later
                        // failures re-emit lastEmitted, which distinctUntilChanged then drops.
                        Single.defer { configRepository.getConfiguration(workspaceId) }
                            .printDeveloperMessageOnError(logger, "fetching configuration")
                            .printDeveloperMessageOnSuccess(
                                logger,
                                {
                                    "Fetched configuration information"
                                },
                            )
                            .compose(networkErrorHandler.retryWhenConnected())
                            .onErrorResumeNext { throwable: Throwable ->
                                if (lastEmitted == null) Single.error(throwable) else Single.just(lastEmitted!!)
                            }
                    }
            }
            .doOnNext { onNextAction(it) }
            .distinctUntilChanged()
            .doOnNext {
                // Both outputs and lastEmitted change only when a value differs from the previous
                // one.
                configurationSubject.onNext(it)
                configurationStateFlow.tryEmit(it)
                lastEmitted = it
            }
            .subscribeOn(Schedulers.io())
            .ignoreElements()
    }
}
