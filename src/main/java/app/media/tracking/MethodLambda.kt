/*
 * Single-argument lambda that reads target, by mode, as a Method, a metrics holder or a
 * ThirdPartyDataPublisher. Modes 0 and 1 act at once and return Unit, while the last mode returns
 * a Completable for the caller to subscribe to.
 */
package app.media.tracking

import app.analytics.MetricsUpdater
import app.event.tracking.UserIdOrUsageFunction
import app.engine.rx.MappingFunction2
import com.welredor.android.internal.Method
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda
import thirdparty.ThirdPartyDataPublisher
import tuple.MetricsTuple

/**
 * Mode 0 invokes the method, mode 1 updates the metrics totals, any other mode
 * publishes each usage of the list.
 */
internal class MethodLambda(private val target: Any?, private val mode: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                (target as Method<Any?>).invoke(p1)
                return Unit
            }
            1 -> {
                val tuple = p1 as MetricsTuple<*, *, *, *, *>
                // MetricsLambda later casts both totals to non-null Int, so they must be set when
                // the update runs; segments go first, matching its copy order.
                val totalEvents = tuple.d as Int?
                val totalSegments = tuple.e as Int?
                val updater = (target as com.welredor.android.metrics.c_2).i
                (updater as MetricsUpdater).updateMetrics(MetricsLambda(1, totalSegments, totalEvents))
                return Unit
            }
            else -> {
                val usages = p1 as List<Any>
                // An empty list gives a Completable that completes at once without publishing
                // anything.
                val observable = Observable.fromIterable(usages)
                val function = UserIdOrUsageFunction(target as ThirdPartyDataPublisher, 1)
                // Nothing is published until the returned Completable is subscribed.
                return observable.flatMapCompletable(MappingFunction2(function, 1))
            }
        }
    }
}
