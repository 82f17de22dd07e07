// Stand-in for the audio-ad media host that the podcast ad download manager fetches from:
// GET <path><file> answers the file data/podcastads/<file> as audio/mpeg, or 404 when there is no
// such file.
package standin

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class PodcastAdsBackend(private val path: String = "/podcastads/") : Backend {
    override fun answer(request: RecordedRequest): MockResponse? {
        val encodedPath = request.requestUrl?.encodedPath ?: return null
        if (!encodedPath.startsWith(path)) return null
        if (request.method != "GET") return MockResponse().setResponseCode(405)
        val resource = StandInServer::class.java.getResource("/standin/podcastads/" + encodedPath.removePrefix(path))
            ?: return MockResponse().setResponseCode(404)
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "audio/mpeg")
            .setBody(Buffer().write(resource.readBytes()))
    }
}
