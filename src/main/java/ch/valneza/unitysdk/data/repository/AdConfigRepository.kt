/*
 * Passes itself and the url to AdConfigResource and returns the built resource as a flow.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.remote.AdConfigService

class AdConfigRepository(
    val service: AdConfigService,
    val cacheDaoWrapper: CacheDaoWrapper
) {

    suspend fun getAdConfig(url: String?) = AdConfigResource(this, url).build().asFlow()
}
