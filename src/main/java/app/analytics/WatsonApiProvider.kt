/*
 * Creates a WatsonApi from the container's cached Retrofit instance on each call and wraps it in a
 * WatsonInformationFetcher.
 */
package app.analytics

import com.welredor.android.event.api.WatsonApi

internal class WatsonApiProvider(private val container: SdkComponent) : () -> WatsonApiProviding {
    override fun invoke(): WatsonApiProviding {
        val watsonApi: WatsonApi = container.cachedApiRetrofit.create(
            WatsonApi::class.java
        )
        return WatsonInformationFetcher(watsonApi)
    }
}
