// Stand-in for the story back end: GET <path>/<id> answers the story data/story/<id>.json, else a
// story made of the teaser that a category feed, a search hit or an author's article list (any page) gives for <id>
// (commenting, likes and sharing on);
// GET <path>/<id>/events?timestamp=<t>&sort=asc|desc answers the same story with only its ticker
// events published after (asc) or before (desc) <t>, nearest first, at most 24 (one batch).
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class StoryBackend(private val path: String = "/story") : Backend {
    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl ?: return null
        if (request.method != "GET" || !url.encodedPath.startsWith("$path/")) return null
        val parts = url.encodedPath.removePrefix("$path/").split('/')
        val story = load(parts[0]) ?: return StandInServer.json("""{"error":"unknown story"}""", 404)
        if (parts.getOrNull(1) == "events") {
            val timestamp = url.queryParameter("timestamp")?.toLongOrNull() ?: 0L
            val ascending = url.queryParameter("sort") != "desc"
            val content = story.getAsJsonObject("content")
            val events = content.getAsJsonArray("events")?.map { it.asJsonObject }.orEmpty()
                .filter { event ->
                    val published = event["published"]?.asString?.toLongOrNull() ?: return@filter false
                    if (ascending) published > timestamp else published < timestamp
                }
                .sortedBy { event -> event["published"].asString.toLong().let { if (ascending) it else -it } }
                .take(BATCH_SIZE)
            content.add("events", JsonArray().apply { events.forEach { add(it) } })
        }
        return StandInServer.json(story.toString())
    }

    internal fun load(id: String): JsonObject? =
        if (id.isEmpty()) null
        else runCatching { JsonParser.parseString(StandInServer.data("story/$id.json")).asJsonObject }.getOrNull()
            ?: teaser(id)?.let { teaser ->
                val content = teaser.getAsJsonObject("content")
                JsonObject().apply {
                    addProperty("id", id)
                    addProperty("type", teaser["type"]?.asString ?: "article")
                    add("content", JsonObject().apply {
                        add("meta", JsonObject().apply {
                            addProperty("url", "$path/$id")
                            add("settings", JsonObject().apply {
                                listOf("likesEnabled", "commentingEnabled", "sharingEnabled").forEach { addProperty(it, "true") }
                            })
                        })
                        add("article", JsonObject().apply { add("title", content["title"]) })
                        add("elements", JsonArray().apply {
                            add(JsonObject().apply {
                                addProperty("type", "text")
                                addProperty("html", "<p>${content["lead"]?.asString.orEmpty()}</p>")
                            })
                        })
                    })
                }
            }

    /** The teaser of [id] that a list serves: a category feed's, a search hit's or an author's article. */
    private fun teaser(id: String): JsonObject? {
        val feeds = JsonParser.parseString(StandInServer.data("content/feeds.json")).asJsonObject.entrySet().flatMap { it.value.asJsonArray }
        val hits = JsonParser.parseString(StandInServer.data("search/articles.json")).asJsonArray
        val authors = JsonParser.parseString(StandInServer.data("authors/authors.json")).asJsonObject.entrySet().map { it.value.asJsonObject }
        // An author's further pages list their articles as {"contentId","title","type"}.
        val authored = authors.flatMap { it.getAsJsonArray("articles") } + authors.flatMap { it.getAsJsonArray("articlePages")?.flatMap { page -> page.asJsonArray }.orEmpty() }
            .map { it.asJsonObject }.map { JsonObject().apply { add("id", it["contentId"]); add("type", it["type"]); add("content", it) } }
        return (feeds + hits + authored).map { it.asJsonObject }
            .firstOrNull { it["id"]?.asString == id && it.getAsJsonObject("content")?.has("title") == true }
    }

    companion object {
        private const val BATCH_SIZE = 24
    }
}
