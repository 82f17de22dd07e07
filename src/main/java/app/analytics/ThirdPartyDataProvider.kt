/*
 * Builds a new ThirdPartyDataPublisher on each call.
 */
package app.analytics

import com.welredor.android.thirdparty.api.ThirdPartyDataApi

internal class ThirdPartyDataProvider(private val container: SdkComponent) : () -> ThirdPartyDataPublisher {
    override fun invoke(): ThirdPartyDataPublisher {
        // Retrofit creates the ThirdPartyDataApi implementation from the container's apiRetrofit.
        val thirdPartyApi = container.apiRetrofit.create(ThirdPartyDataApi::class.java)
        val third = container.database.tpdDao()
        val networkErrorHandler = container.networkErrorHandler
        return ThirdPartyDataPublisher(thirdPartyApi, third, container.networkConnectivityProvider, networkErrorHandler, container.logger)
    }
}
