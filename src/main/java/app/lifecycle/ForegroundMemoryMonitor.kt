/*
 * Merges two streams into one Completable. One starts the resource through startFunction when the
 * first configuration's z flag is true, and again on each trackActivity signal, but only while no
 * resource is held. The other passes each trimMemory level found in the latest configured levels
 * to SegmentStateFunction(this, 1). Ending or disposing the Completable calls pause, which closes
 * and clears the resource.
 */
package app.lifecycle

import app.sdk.core.ConfigProvider
import app.engine.rx.SegmentStateFunction
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject
import java.io.Closeable

/**
 * Starts a resource on activity and watches for the trim memory levels from the configuration.
 */
internal class ForegroundMemoryMonitor(
    private val configProvider: ConfigProvider,
    private val startFunction: () -> Closeable
) : EventAggregator, ForegroundTracker {

    /**
     * Fed by trimMemory; a level is dropped if it arrives before the configuration has emitted its
     * trim levels.
     */
    private val memoryLevelSubject = PublishSubject.create<Int>()
    private val activitySubject = PublishSubject.create<Any>()

    var startedResource: Closeable? = null

    override fun monitor(): Completable {
        val activitySingle = configProvider.getConfiguration().map(ConfigurationSelector)
            .take(1)
            .filter(TrueFilter)
        // take(1) lets the first source complete, so concat then subscribes to activitySubject;
        // signals sent before that are lost, since a PublishSubject does not replay.
        return Completable.mergeArray(
            Observable.concat(activitySingle, activitySubject)
                .doOnNext {
                    synchronized(this) {
                        if (startedResource == null) {
                            startedResource = startFunction.invoke()
                        }
                    }
                }
                .ignoreElements(),
            memoryLevelSubject
                .withLatestFrom(configProvider.getConfiguration().map(TrimMemoryLevelsSelector))
                .filter(MemoryLevelContainsPredicate)
                .doOnNext(FunctionConsumer(SegmentStateFunction(this, 1)))
                .ignoreElements()
        ).doOnTerminate(PauseOnTerminateAction(this))
            .doOnDispose(PauseOnDisposeAction(this))
    }

    override fun close() {
        startedResource?.close()
    }

    override fun trackActivity() {
        activitySubject.onNext(true)
    }

    override fun trimMemory(level: Int) {
        memoryLevelSubject.onNext(level)
    }

    @Synchronized
    fun pause() {
        startedResource?.close()
        startedResource = null
    }
}
