/*
 * Lambda that returns one of three values, picked by kind. Kind 0 loads the
 * WindowExtensionsProvider class through a from b6.c_2. Kind 1 builds a MetricsPublisher from an
 * SdkCore's MetricApi client, metric DAO, error handler, logger and settings. Any other kind
 * returns an error text naming source.
 */
package app.windowing

import app.analytics.SdkCore
import app.sdk.webview.MetricsPublisher
import com.welredor.android.metrics.api.MetricApi

class ProviderLookupLambda(private val source: Any, private val kind: Int) : () -> Any? {

    override fun invoke() =
        when (kind) {
            0 -> (source as b6.c_2).a.loadClass("androidx.window.extensions.WindowExtensionsProvider")
            1 -> with(source as SdkCore) {
                MetricsPublisher(
                    apiRetrofit.create(MetricApi::class.java),
                    database.metricDao(),
                    networkErrorHandler,
                    logger,
                    configProvider,
                    enableMetricDateTime,
                    platformProvider
                )
            }
            else -> {
                // In this branch source must be a String, or the cast throws ClassCastException.
                val unknownClassName = source as String
                "Error ${unknownClassName} - unknown"
            }
        }
}
