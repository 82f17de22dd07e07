// Stand-in for the recommender (the remote config's tda_recommendations endpoints):
// GET <path>/<id> answers data/recommender/video.json, the same recommended items for every video;
// GET <articlePath>/<id> answers the front's teasers (data/content/feeds.json, category 1) other
// than story <id>, the first three of them.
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
    override fun answer(request: RecordedRequest): MockResponse? {
        val urlPath = request.requestUrl?.encodedPath ?: return null
        return when {
            urlPath.startsWith(path) -> StandInServer.json(StandInServer.data("recommender/video.json"))
            urlPath.startsWith(articlePath) -> StandInServer.json(related(urlPath.removePrefix(articlePath)))
            else -> null
        }
    }

    private fun related(id: String): String {
        val front = JsonParser.parseString(StandInServer.data("content/feeds.json")).asJsonObject.getAsJsonArray("1")
        val elements = JsonArray().apply {
            front.map { it.asJsonObject }.filter { it["id"]?.asString != id }.take(3).forEach { add(it) }
        }
        return JsonObject().apply { add("content", JsonObject().apply { add("elements", elements) }) }.toString()
    }
}
