package app.sdk.webview

import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.metrics.a_2
import com.welredor.android.metrics.c_2
import io.reactivex.functions.Action

// Stores a metric unless it is filtered out by the configuration or the store is full
internal class PersistMetricAction(
    private val owner: c_2,
    private val metric: a_2,
    private val threshold: Int,
    private val kind: Int,
    private val level: Int,
    private val config: SdkConfiguration
) : Action {
    override fun run() {
        try {
            // Stores only when threshold is at most config.s and the count is below config.o; an o
            // of 100 allows inserts until 100 are stored.
            if (threshold <= config.s) {
                val count = owner.f.countMetrics()
                if (count < config.o) {
                    val url = owner.g.url()
                    val timestamp = owner.k()
                    owner.f.insert(kind, level, url, metric.a, metric.b, metric.c, timestamp)
                }
            }
        } catch (e: Throwable) {
            val error = e
            // Any failure is reported instead of being thrown to the caller.
            owner.h.report("Cannot persist metric", error)
        }
    }
}
