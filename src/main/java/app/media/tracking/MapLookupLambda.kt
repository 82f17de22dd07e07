/*
 * Single-argument lambda whose mode, fixed at construction, decides whether target is read as a
 * map key or as a recorder.
 */
package app.media.tracking

import com.welredor.android.config.api.model.SdkConfiguration
import kotlin.jvm.internal.Lambda
import tuple.MetricsTuple

/**
 * Mode 0 looks up the list stored under the key, any other mode records a metric.
 */
internal class MapLookupLambda(private val target: Any?, private val mode: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val map = p1 as Map<String, List<*>?>
                val list = map[target as String]
                // A missing key and a key mapped to null both give an empty list, so the caller
                // never gets null.
                return list ?: emptyList<Any?>()
            }
            else -> {
                // The tuple must hold metric, config, chance, event total and segment total in
                // slots a to e, or these casts throw.
                val tuple = p1 as MetricsTuple<*, *, *, *, *>
                val metric = tuple.a as com.welredor.android.metrics.a_2
                val config = tuple.b as SdkConfiguration
                val chance = tuple.c as Int
                val totalEvents = tuple.d as Int
                val totalSegments = tuple.e as Int
                // The segment total (slot e) is passed before the event total (slot d).
                return (target as com.welredor.android.metrics.c_2)
                    .recordMetric(metric, chance, totalSegments, totalEvents, config)
            }
        }
    }
}
