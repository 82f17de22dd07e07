package alias.publish

import app.sdk.webview.MetricsPublisher
import com.welredor.android.config.api.model.SdkConfiguration
import io.ktor.utils.io.jvm.javaio.c_2
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

// kind 0 logs an expiry error, kind 1 fails the waiting continuation, any other kind delays by the config
internal class ConfigDelayLambda(val owner: Any?, val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any =
        if (kind == 0) {
            (owner as AliasMonitor).logger.e(p1 as Throwable, ExpiryErrorMessage)
            Unit
        } else if (kind == 1) {
            (p1 as Throwable?)?.let { (owner as c_2).b.resumeWith(Result.failure(it)) }
            Unit
        } else {
            (p1 as Pair<*, *>).second.let {
                // Once stored metrics reach the configured batch size, the timer fires immediately;
                // otherwise it waits the publish delay. Only the pair's second element is read.
                Flowable.timer(
                    if ((owner as MetricsPublisher).dao.countMetrics() >= (it as SdkConfiguration).metricsBatchSize)
                        0
                    else
                        it.metricsPublishDelaySeconds,
                    TimeUnit.SECONDS
                )
            }
        }
}
