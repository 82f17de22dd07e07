// Stand-in for the content-rating back end (remote config apiEndpoints.rating): GET <path>?metaDataId=
// &contentType= answers the rating questions of data/rating/questions.json with the up and down
// votes counted so far ("ratings"), each marked hasVoted (true up, false down, null none) for the
// X-Client-Token of the request; POST <path> with {"ratingId","questionId","isUp"} records that
// token's vote and answers the same list.
package standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class ContentRatingBackend(private val path: String = "/rating") : Backend {
    private val questions: JsonArray = JsonParser.parseString(StandInServer.data("rating/questions.json")).asJsonArray

    /** Votes by metaDataId, then client token and rating id: true up, false down. */
    private val votes = mutableMapOf<String, MutableMap<String, MutableMap<String, Boolean>>>()

    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl ?: return null
        if (url.encodedPath != path) return null
        val token = request.getHeader("X-Client-Token") ?: return StandInServer.json("""{"error":"no client token"}""", 401)
        val metaDataId = url.queryParameter("metaDataId")
        return synchronized(votes) {
            when (request.method) {
                "GET" -> metaDataId?.let { StandInServer.json(ratings(it, token).toString()) }
                    ?: StandInServer.json("""{"error":"no metaDataId"}""", 400)
                "POST" -> {
                    val body = Gson().fromJson(request.body.readUtf8(), JsonObject::class.java)
                    val ratingId = body?.get("ratingId")?.asString
                    val id = metaDataId ?: body?.get("metaDataId")?.asString ?: "unknown"
                    if (ratingId == null || questions.none { it.asJsonObject["id"].asString == ratingId }) {
                        StandInServer.json("""{"error":"unknown rating"}""", 404)
                    } else {
                        votes.getOrPut(id) { mutableMapOf() }.getOrPut(token) { mutableMapOf() }[ratingId] =
                            body["isUp"]?.asBoolean ?: false
                        StandInServer.json(ratings(id, token).toString())
                    }
                }
                else -> MockResponse().setResponseCode(405)
            }
        }
    }

    private fun ratings(metaDataId: String, token: String): JsonArray {
        val byToken = votes[metaDataId].orEmpty()
        return JsonArray().apply {
            questions.forEach { question ->
                val rating = question.asJsonObject.deepCopy()
                val id = rating["id"].asString
                rating.add("ratings", JsonObject().apply {
                    addProperty("up", byToken.values.count { it[id] == true })
                    addProperty("down", byToken.values.count { it[id] == false })
                })
                byToken[token]?.get(id)?.let { rating.addProperty("hasVoted", it) }
                add(rating)
            }
        }
    }
}
