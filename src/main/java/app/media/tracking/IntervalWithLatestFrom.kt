/*
 * Given a period in seconds, ticks on the computation scheduler after one period and then every
 * period. Each tick count is paired with the period, so period 5 emits (0,5) at 5s and (1,5) at
 * 10s.
 */
package app.media.tracking

import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object IntervalWithLatestFrom : Function1<Long, Any> {
    override fun invoke(it: Long): Any {
        return Observable.interval(
            it,
            it,
            TimeUnit.SECONDS,
            Schedulers.computation()
        )
            .withLatestFrom(Observable.just<Long>(it))
    }
}
