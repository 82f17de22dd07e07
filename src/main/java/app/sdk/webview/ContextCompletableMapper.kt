/*
 * Lets PublishContextMetrics serve as the RxJava Function that PublishAllContexts passes to
 * flatMapCompletable, mapping each context to its publishing Completable.
 */
package app.sdk.webview

import com.welredor.android.metrics.db.model.MetricContextEntity
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

// Adapts PublishContextMetrics to an RxJava Function
internal class ContextCompletableMapper(
    private val publishContextMetrics: PublishContextMetrics
) : Function<MetricContextEntity, CompletableSource> {
    override fun apply(input: MetricContextEntity): CompletableSource = this.publishContextMetrics(input)
}
