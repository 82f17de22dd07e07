// Stand-in for the article search back end (remote config apiEndpoints.search): GET <path>?q=<words>
// &page=<n>&size=<k> answers the articles of data/search/articles.json whose teaserTitle holds every word,
// k per page, with totalHits and the URL of the next page (nextpage, absent on the last page).
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class SearchBackend(private val path: String = "/search") : Backend {
    private val articles: JsonArray = JsonParser.parseString(StandInServer.data("search/articles.json")).asJsonArray

    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl ?: return null
        if (url.encodedPath != path || request.method != "GET") return null
        val words = url.queryParameter("q").orEmpty().lowercase().split(' ').filter { it.isNotBlank() }
        val page = url.queryParameter("page")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val size = url.queryParameter("size")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val hits = articles.map { it.asJsonObject }.filter { article ->
            val title = article["teaserTitle"].asString.lowercase()
            words.all { title.contains(it) }
        }
        val pageHits = hits.drop(page * size).take(size)
        val body = JsonObject().apply {
            add("content", JsonArray().apply { pageHits.forEach { add(it) } })
            addProperty("totalHits", hits.size.toString())
            if ((page + 1) * size < hits.size) {
                addProperty("nextpage", url.newBuilder().setQueryParameter("page", (page + 1).toString()).build().toString())
            }
        }
        return StandInServer.json(body.toString())
    }
}
