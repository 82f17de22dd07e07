/*
 * Builds a new retry configuration on each call from the core's parts, forcing the lazy
 * connectivity provider and creating a Moshi adapter for RequestError bodies.
 */
package app.analytics

import app.sdk.network.RetryConfig
import com.welredor.android.common.model.RequestError

internal class ErrorAdapterFactory(private val components: SdkCore) {
    operator fun invoke(): RetryConfig =
        RetryConfig(
            connectivityProvider = components.connectivityProvider.value,
            errorAdapter = components.moshi.adapter(RequestError::class.java),
            logger = components.logger,
            errorReporterWrapper = components.errorReporterWrapper,
            retryBaseTimeInMs = components.retryBaseTimeInMs
        )
}
