/*
 * Plugs the ad config into NetworkBoundResource. The cache entry under a key built from the URL is
 * loaded first, a network fetch runs only when the URL is non-blank, and a non-null answer is
 * saved back as a serialized string through the repository's cache wrapper.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.model.ads.AdConfigResponse
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource

/**
 * The ad config at [url]: the cached copy first, then the one fetched, which is cached.
 */
class AdConfigResource(
    private val repository: AdConfigRepository,
    private val url: String?
) : NetworkBoundResource<AdConfigResponse, AdConfigResponse>() {

    /**
     * A null URL gives the key "ad_config_null", which every resource built without a URL shares.
     */
    private val cacheKey = "ad_config_$url"

    override fun processResponse(response: AdConfigResponse?): AdConfigResponse? = response

    override suspend fun saveCallResults(items: AdConfigResponse?) {
        items?.let { repository.cacheDaoWrapper.save(cacheKey, repository.cacheDaoWrapper.objectToStringConverter.toString(it)) }
    }

    override fun shouldFetch(data: AdConfigResponse?): Boolean = !url.isNullOrBlank()

    override suspend fun loadFromDb(): AdConfigResponse? =
        repository.cacheDaoWrapper.get(cacheKey)?.let {
            repository.cacheDaoWrapper.objectToStringConverter.fromString(it, AdConfigResponse::class.java)
        }

    override suspend fun createCallAsync(): AdConfigResponse? = url?.let { repository.service.getAdConfig(it) }
}
