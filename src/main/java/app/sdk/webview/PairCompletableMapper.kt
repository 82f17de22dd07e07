/*
 * Lets PublishAllContexts serve as the RxJava Function that MetricsPublisher.publish passes to
 * flatMapCompletable, turning each pair of contexts and configuration into a publishing
 * Completable.
 */
package app.sdk.webview

import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.metrics.db.model.MetricContextEntity
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

// Adapts PublishAllContexts to an RxJava Function
internal class PairCompletableMapper(
    private val publishAllContexts: PublishAllContexts
) : Function<Pair<List<MetricContextEntity>, SdkConfiguration>, CompletableSource> {
    override fun apply(input: Pair<List<MetricContextEntity>, SdkConfiguration>): CompletableSource = this.publishAllContexts(input)
}
