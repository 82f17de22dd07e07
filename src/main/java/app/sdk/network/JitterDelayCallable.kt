package app.sdk.network

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kotlin.math.max

class JitterDelayCallable(
    private val owner: ConnectivityMonitor
) : Callable<Observable<Any>> {

    override fun call(): Observable<Any> {
        // Waits what is left of the jitter: with end 1200 and now 1000, 200 ms; none once it has passed.
        return Completable.timer(max(0L, owner.jitterTimeEnd.value - owner.currentTimeFunc()), TimeUnit.MILLISECONDS)
            .toObservable()
    }
}
