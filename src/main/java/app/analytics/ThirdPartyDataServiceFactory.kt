package app.analytics

import com.welredor.android.thirdparty.api.ThirdPartyDataApi
import storage.Repositories
import thirdparty.ThirdPartyDataSource

/**
 * Each call creates a new API instance from apiRetrofit and forces the lazy adapter factory.
 */
internal fun SdkComponent.thirdPartyDataServiceFactory(): () -> ThirdPartyDataSource = {
    ThirdPartyDataSource(
        apiRetrofit.create(ThirdPartyDataApi::class.java),
        sessionIdProvider,
        Repositories.repository(lazyRepositoryAdapterFactory.value),
        networkErrorHandler
    )
}
