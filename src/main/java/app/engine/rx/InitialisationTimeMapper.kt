package app.engine.rx

import com.welredor.android.metrics.Metrics
import kotlin.jvm.functions.Function1

/**
 * Wraps the value measured by trackTime into the initialisation-time metric.
 */
object InitialisationTimeMapper : Function1<Long, Metrics> {
    override fun invoke(param: Long): Metrics = Metrics.initialisationTime(param)
}
