// Stand-in for the recommender (the remote config's tda_recommendations endpoints):
// GET <path><id> answers the recommended items of the video <id>, as data/recommender/video.json
// lists them by video id (a video it doesn't list answers 404); GET <articlePath><id> answers the
// front's stories (data/content/feeds.json, category 1, type article) other than story <id>, the first three of them.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class RecommenderBackend(
    private val path: String = "/recommender/video/",
    private val articlePath: String = "/recommender/article/"
) : Backend {
    private val recommendations = JsonParser.parseString(StandInServer.data("recommender/video.json")).asJsonObject

    override fun answer(request: RecordedRequest): MockResponse? {
        val urlPath = request.requestUrl?.encodedPath ?: return null
        return when {
            urlPath.startsWith(path) -> recommendations[urlPath.removePrefix(path)]
                ?.let { StandInServer.json(it.toString()) } ?: MockResponse().setResponseCode(404)
            urlPath.startsWith(articlePath) -> StandInServer.json(related(urlPath.removePrefix(articlePath)))
            else -> null
        }
    }

    private fun related(id: String): String {
        val front = JsonParser.parseString(StandInServer.data("content/feeds.json")).asJsonObject.getAsJsonArray("1")
        val elements = JsonArray().apply {
            front.map { it.asJsonObject }.filter { it["type"]?.asString == "article" && it["id"]?.asString != id }.take(3).forEach { add(it) }
        }
        return JsonObject().apply { add("content", JsonObject().apply { add("elements", elements) }) }.toString()
    }
}
