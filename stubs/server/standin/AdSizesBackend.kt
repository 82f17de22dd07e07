// Stand-in for the ad sizes config (MainApplication's ad_sizes_config_url, system property
// ad.sizes.url): GET <path> serves [sizes] (data/ads/sizes.json by default), a JSON object of ad
// slot key, as AdsUtils.getAdsKeyForAdUnit derives it, to the sizes that slot may take.
package standin

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class AdSizesBackend(private val sizes: String = StandInServer.data("ads/sizes.json"), private val path: String = "/ads/sizes") : Backend {
    override fun answer(request: RecordedRequest): MockResponse? =
        if (request.method == "GET" && request.requestUrl?.encodedPath == path) StandInServer.json(sizes) else null
}
