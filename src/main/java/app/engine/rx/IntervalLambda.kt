/*
 * Builds a periodic segment query for a StateSyncManager: it ticks every timeInSeconds, and each
 * tick switches to a fresh query, dropping any still running.
 */
package app.engine.rx

import d7.n1_2
import d7.v1_2
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

internal class IntervalLambda(private val target: StateSyncManager) : (timeInSeconds: Long) -> Any {
    override fun invoke(timeInSeconds: Long): Any {
        // Without a stored script the first query runs immediately
        val interval = when (target.option) {
            is n1_2 -> Observable.interval(0L, timeInSeconds, TimeUnit.SECONDS)
            is v1_2 -> Observable.interval(timeInSeconds, TimeUnit.SECONDS)
        }
        val mgr = target
        // Errors complete empty in SegmentQueryLambda, so the timer keeps running.
        return interval.switchMapMaybe(MaybeMapper(SegmentQueryLambda(mgr, 0)))
    }
}
