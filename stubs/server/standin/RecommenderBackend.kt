// Stand-in for the video recommender (the remote config's tda_recommendations endpoint):
// GET <path><id> answers the recommended items of the video <id>, as data/recommender/video.json
// lists them by video id; a video it doesn't list answers 404.
package standin

import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class RecommenderBackend(private val path: String = "/recommender/video/") : Backend {
    private val recommendations = JsonParser.parseString(StandInServer.data("recommender/video.json")).asJsonObject

    override fun answer(request: RecordedRequest): MockResponse? {
        val encodedPath = request.requestUrl?.encodedPath ?: return null
        if (!encodedPath.startsWith(path)) return null
        val items = recommendations[encodedPath.removePrefix(path)] ?: return MockResponse().setResponseCode(404)
        return StandInServer.json(items.toString())
    }
}
