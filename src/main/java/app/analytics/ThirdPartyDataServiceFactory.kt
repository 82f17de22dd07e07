/*
 * Each call builds a ThirdPartyDataSource over a Retrofit-created API, the session id provider,
 * the network error handler and a repository from the lazy adapter factory.
 */
package app.analytics

import com.welredor.android.thirdparty.api.ThirdPartyDataApi
import app.sdk.engine.ThirdPartyDataKey
import thirdparty.ThirdPartyDataSource

internal fun SdkComponent.thirdPartyDataServiceFactory(): () -> ThirdPartyDataSource = {
    ThirdPartyDataSource(
        apiRetrofit.create(ThirdPartyDataApi::class.java),
        sessionIdProvider,
        ThirdPartyDataKey.repository(lazyRepositoryAdapterFactory.value),
        networkErrorHandler
    )
}
