/*
 * Builds a Retrofit instance for the CDN endpoint that reads and writes bodies through the core's
 * Moshi instance.
 */
package app.analytics

import retrofit2.converter.moshi.MoshiConverterFactory

internal class CdnServiceFactory(private val components: SdkCore) {
    operator fun invoke() = components.createRetrofitBuilder(SdkCore.EndpointType.CDN)
        .addConverterFactory(MoshiConverterFactory.create(components.moshi))
        .build()
}
