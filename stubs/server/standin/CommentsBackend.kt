// Stand-in for the comments back end (the story's comments URL): GET <path>/<storyId>?limit=<n>
// [&offset=<k>] answers the first-level comments k..k+n of that story in data/comments/stories.json
// (replies nested under their comment), the story's total count and commenting switch, and the URL
// of the next page (nextLink, absent on the last page); a story that holds none there but that the
// story back end knows has an empty list with that story's commenting switch. POST <path>/post takes
// a new comment or reply (tenantId, contentId, parentId, authorNickname, body): a blank nickname or
// body is answered 400 with that field's error, else the comment is kept and answered with its new
// id. GET <path>/reactions answers the reactions readers can give (data/comments/reactions.json);
// POST <path>/reactions takes a reaction (kept in reactions) and answers 200. POST <path>/report
// takes a report of a comment (kept in reports) and answers a message.
// GET <path>/history?limit=<n>[&offset=<k>] answers the history of the reader whose app install's client
// token the "Bearer" header carries (data/comments/readers.json names each token's userId): per
// story, the story's id, title, full URL and commenting switch, and the comments the reader wrote or
// replied to, newest first, each with its replies, "isAuthor" for the reader's own and the counts of
// the reactions given to it so far; the stories where the reader last wrote newest first, k..k+n of
// them, and the next page's URL (nextLink) when more follow. An unknown token has no comments.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class CommentsBackend(private val path: String = "/comments") : Backend {
    private val stories: JsonObject = JsonParser.parseString(StandInServer.data("comments/stories.json")).asJsonObject

    /** The userId of the reader of each app install, by the install's client token. */
    private val readers = JsonParser.parseString(StandInServer.data("comments/readers.json")).asJsonObject

    private val storyBackend = StoryBackend()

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
        if (url.encodedPath == "$path/history") return history(request, url)
        val id = url.encodedPath.removePrefix("$path/")
        val story = stories[id]?.asJsonObject ?: storyBackend.load(id)?.let { known ->
            val settings = known.getAsJsonObject("content").getAsJsonObject("meta")?.getAsJsonObject("settings")
            JsonObject().apply {
                add("comments", JsonArray())
                addProperty("commentingEnabled", settings?.get("commentingEnabled")?.asString ?: "false")
            }
        } ?: return MockResponse().setResponseCode(404)
        val comments = story["comments"].asJsonArray
        val (page, next) = page(comments.toList(), url, 10)
        val body = JsonObject().apply {
            add("comments", JsonArray().apply { page.forEach { add(it) } })
            addProperty("commentingEnabled", story["commentingEnabled"].asString)
            addProperty("totalCount", comments.size().toString())
            next?.let { addProperty("nextLink", it) }
        }
        return StandInServer.json(body.toString())
    }

    /** The items offset..offset+limit of [items] and the next page's URL, none on the last page. */
    private fun <T> page(items: List<T>, url: HttpUrl, defaultLimit: Int): Pair<List<T>, String?> {
        val limit = url.queryParameter("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: defaultLimit
        val offset = url.queryParameter("offset")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val next = if (offset + limit < items.size) url.newBuilder().setQueryParameter("offset", (offset + limit).toString()).build().toString() else null
        return items.drop(offset).take(limit) to next
    }

    private fun history(request: RecordedRequest, url: HttpUrl): MockResponse {
        val reader = readers[request.getHeader("Authorization").orEmpty().removePrefix("Bearer ").trim()]?.asString
        val own = { comment: JsonObject -> comment["userId"]?.asString == reader }
        val replies = { comment: JsonObject -> comment["attributes"]?.asJsonObject?.get("replies")?.asJsonArray?.map { it.asJsonObject }.orEmpty() }
        val items = stories.entrySet().mapNotNull { (id, story) ->
            val threads = story.asJsonObject["comments"].asJsonArray.map { it.asJsonObject }
                .filter { own(it) || replies(it).any(own) }.sortedByDescending { it["createdAt"].asString }
            val last = threads.flatMap { listOf(it) + replies(it) }.filter(own).maxOfOrNull { it["createdAt"].asString }
                ?: return@mapNotNull null
            val meta = storyBackend.load(id)?.getAsJsonObject("content")
            last to JsonObject().apply {
                add("content", JsonObject().apply {
                    addProperty("id", id)
                    addProperty("title", meta?.getAsJsonObject("article")?.get("title")?.asString)
                    addProperty("url", meta?.getAsJsonObject("meta")?.get("url")?.asString?.let { url.resolve(it).toString() })
                    addProperty("commentingEnabled", story.asJsonObject["commentingEnabled"].asString.toBoolean())
                })
                add("comments", JsonArray().apply { threads.forEach { add(historyComment(it, own, replies)) } })
            }
        }.sortedByDescending { it.first }.map { it.second }
        val (page, next) = page(items, url, 10)
        return StandInServer.json(JsonObject().apply {
            add("items", JsonArray().apply { page.forEach { add(it) } })
            next?.let { addProperty("nextLink", it) }
        }.toString())
    }

    private fun historyComment(comment: JsonObject, own: (JsonObject) -> Boolean, replies: (JsonObject) -> List<JsonObject>): JsonObject =
        JsonObject().apply {
            listOf("id", "body", "createdAt", "authorNickname").forEach { add(it, comment[it]) }
            addProperty("isAuthor", own(comment).toString())
            add("reactions", JsonObject().apply {
                reactions.map { JsonParser.parseString(it).asJsonObject }.filter { it["commentId"]?.asString == comment["id"].asString }
                    .groupingBy { it["reaction"].asString }.eachCount().forEach { (key, count) -> addProperty(key, count) }
            })
            val answers = replies(comment)
            addProperty("repliesCount", answers.size)
            if (answers.isNotEmpty()) add("replies", JsonArray().apply { answers.forEach { add(historyComment(it, own, replies)) } })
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
