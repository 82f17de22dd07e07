package app.sdk.network

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class JitterDelayCallable(
    private val owner: ConnectivityMonitor
) : Callable<Observable<Any>> {

    override fun call(): Observable<Any> {
        // abs keeps the delay non-negative. With end 1000 and now 1200, it waits 200 ms.
        return Completable.timer(abs(owner.jitterTimeEnd.value - owner.currentTimeFunc()), TimeUnit.MILLISECONDS)
            .toObservable()
    }
}
