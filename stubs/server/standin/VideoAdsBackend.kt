// Stand-in for the video ad server that the player's ad loader (IMA) asks for an ad tag's ads
// (the setting video.ads.url): GET <path>?<ad tag's parameters> answers an empty VAST, no fill.
package standin

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class VideoAdsBackend(private val path: String = "/videoads") : Backend {
    override fun answer(request: RecordedRequest): MockResponse? =
        if (request.requestUrl?.encodedPath != path) null
        else MockResponse().setHeader("Content-Type", "application/xml").setBody("<VAST version=\"3.0\"/>")
}
