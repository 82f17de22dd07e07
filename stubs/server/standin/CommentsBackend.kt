// Stand-in for the comments back end (the story's comments URL): GET <path>/<storyId>?limit=<n>
// [&offset=<k>] answers the first-level comments k..k+n of that story in data/comments/stories.json
// (replies nested under their comment), the story's total count and commenting switch, and the URL
// of the next page (nextLink, absent on the last page). POST <path>/post takes a new comment or reply
// (tenantId, contentId, parentId, authorNickname, body): a blank nickname or body is answered 400 with
// that field's error, else the comment is kept and answered with its new id. GET <path>/reactions
// answers the reactions readers can give (data/comments/reactions.json); POST <path>/reactions takes a
// reaction (kept in reactions) and answers 200. POST <path>/report takes a report of a comment (kept in
// reports) and answers a message.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class CommentsBackend(private val path: String = "/comments") : Backend {
    private val stories: JsonObject = JsonParser.parseString(StandInServer.data("comments/stories.json")).asJsonObject

    /** The comments posted so far, in order. */
    val posted = mutableListOf<JsonObject>()

    /** The reactions given so far (their request bodies). */
    val reactions = java.util.concurrent.CopyOnWriteArrayList<String>()

    /** The reports taken so far (their request bodies). */
    val reports = java.util.concurrent.CopyOnWriteArrayList<String>()

    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl ?: return null
        if (request.method == "POST" && url.encodedPath == "$path/post") return post(request)
        if (request.method == "POST" && url.encodedPath == "$path/report") {
            reports += request.body.readUtf8(); return StandInServer.json("""{"message":"Thank you. The comment was reported."}""")
        }
        if (url.encodedPath == "$path/reactions") return if (request.method == "POST") {
            reactions += request.body.readUtf8(); MockResponse()
        } else StandInServer.json(StandInServer.data("comments/reactions.json"))
        if (request.method != "GET" || !url.encodedPath.startsWith("$path/")) return null
        val story = stories[url.encodedPath.removePrefix("$path/")]?.asJsonObject
            ?: return MockResponse().setResponseCode(404)
        val comments = story["comments"].asJsonArray
        val limit = url.queryParameter("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
        val offset = url.queryParameter("offset")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val page = comments.drop(offset).take(limit)
        val body = JsonObject().apply {
            add("comments", JsonArray().apply { page.forEach { add(it) } })
            addProperty("commentingEnabled", story["commentingEnabled"].asString)
            addProperty("totalCount", comments.size().toString())
            if (offset + limit < comments.size()) {
                addProperty("nextLink", url.newBuilder().setQueryParameter("offset", (offset + limit).toString()).build().toString())
            }
        }
        return StandInServer.json(body.toString())
    }

    private fun post(request: RecordedRequest): MockResponse {
        val comment = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        val errors = JsonArray()
        for (field in listOf("authorNickname", "body")) {
            if (comment[field]?.takeUnless { it.isJsonNull }?.asString.isNullOrBlank()) {
                errors.add(JsonObject().apply {
                    addProperty("key", field)
                    addProperty("message", "$field is required")
                })
            }
        }
        if (errors.size() > 0) return StandInServer.json(JsonObject().apply { add("errors", errors) }.toString(), 400)
        synchronized(posted) { posted += comment }
        return StandInServer.json(JsonObject().apply { addProperty("commentId", "posted-${posted.size}") }.toString())
    }
}
