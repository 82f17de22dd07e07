// Stand-in for the content-rating back end (remote config apiEndpoints.rating): GET <path>?metaDataId=
// &contentType= answers the rating questions of data/rating/questions.json, each with the id
// "<metaDataId>:<question's id>" (a rating of that content), the up and down votes counted so far
// ("ratings") and hasVoted (true up, false down, null none) for the X-Client-Token of the request;
// POST <path> with {"ratingId","questionId","isUp"} records that token's vote on that rating and
// answers the content's list.
package standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class ContentRatingBackend(private val path: String = "/rating") : Backend {
    private val questions: JsonArray = JsonParser.parseString(StandInServer.data("rating/questions.json")).asJsonArray

    /** Votes by rating id, then client token: true up, false down. */
    private val votes = mutableMapOf<String, MutableMap<String, Boolean>>()

    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl ?: return null
        if (url.encodedPath != path) return null
        val token = request.getHeader("X-Client-Token") ?: return StandInServer.json("""{"error":"no client token"}""", 401)
        return synchronized(votes) {
            when (request.method) {
                "GET" -> url.queryParameter("metaDataId")?.let { StandInServer.json(ratings(it, token).toString()) }
                    ?: StandInServer.json("""{"error":"no metaDataId"}""", 400)
                "POST" -> {
                    val body = Gson().fromJson(request.body.readUtf8(), JsonObject::class.java)
                    val ratingId = body?.get("ratingId")?.asString.orEmpty()
                    if (questions.none { ratingId.endsWith(":" + it.asJsonObject["id"].asString) }) {
                        StandInServer.json("""{"error":"unknown rating"}""", 404)
                    } else {
                        votes.getOrPut(ratingId) { mutableMapOf() }[token] = body["isUp"]?.asBoolean ?: false
                        StandInServer.json(ratings(ratingId.substringBeforeLast(':'), token).toString())
                    }
                }
                else -> MockResponse().setResponseCode(405)
            }
        }
    }

    private fun ratings(metaDataId: String, token: String): JsonArray = JsonArray().apply {
        questions.forEach { question ->
            val rating = question.asJsonObject.deepCopy()
            val id = metaDataId + ":" + rating["id"].asString
            val byToken = votes[id].orEmpty()
            rating.addProperty("id", id)
            rating.add("ratings", JsonObject().apply {
                addProperty("up", byToken.values.count { it })
                addProperty("down", byToken.values.count { !it })
            })
            byToken[token]?.let { rating.addProperty("hasVoted", it) }
            add(rating)
        }
    }
}
