// Stand-in for the video recommender (the remote config's tda_recommendations endpoint):
// GET <path>/<id> answers data/recommender/video.json, the same recommended items for every video.
package standin

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class RecommenderBackend(private val path: String = "/recommender/video/") : Backend {
    override fun answer(request: RecordedRequest): MockResponse? =
        if (request.requestUrl?.encodedPath?.startsWith(path) != true) null
        else StandInServer.json(StandInServer.data("recommender/video.json"))
}
