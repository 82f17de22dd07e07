// Stand-in for the author-details back end (remote config apiEndpoints.authorDetails, "<path>{authorId}"):
// GET <path><authorId> answers the author's details {"id","authorName","jobTitle","imageUrl","biography",
// "emailKey","articles"} (the first page; its last teaser's nextPageLink names the second), GET <path><emailKey>/email
// answers {"email"} and GET <path><authorId>/articles?page=<n> answers page n (n >= 2) of the author's "articlePages"
// {"items","nextLink"}, all from data/authors/authors.json, "{server}" replaced by this server's address; an unknown
// author or page answers 404.
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class AuthorsBackend(private val path: String = "/authors/") : Backend {
    private val authors: Map<String, JsonObject> =
        JsonParser.parseString(StandInServer.data("authors/authors.json")).asJsonObject.entrySet()
            .associate { (id, author) -> id to author.asJsonObject }

    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl ?: return null
        val encodedPath = url.encodedPath
        if (!encodedPath.startsWith(path)) return null
        if (request.method != "GET") return MockResponse().setResponseCode(405)
        val rest = encodedPath.removePrefix(path)
        val server = StandInServer.address(url)
        if (rest.endsWith("/email")) {
            val key = rest.removeSuffix("/email")
            val author = authors.values.firstOrNull { (it["emailKey"]?.asString ?: it["id"]?.asString) == key }
                ?: return StandInServer.json("""{"error":"unknown author"}""", 404)
            return StandInServer.json(JsonObject().apply { add("email", author["email"]) }.toString())
        }
        if (rest.endsWith("/articles")) {
            val id = rest.removeSuffix("/articles")
            val pages = authors[id]?.getAsJsonArray("articlePages")
            val index = (url.queryParameter("page")?.toIntOrNull() ?: 0) - 2
            if (pages == null || index !in 0 until pages.size()) return StandInServer.json("""{"error":"unknown page"}""", 404)
            val page = JsonObject().apply {
                add("items", pages[index])
                if (index + 1 < pages.size()) addProperty("nextLink", "{server}$path$id/articles?page=${index + 3}")
            }
            return StandInServer.json(page.toString().replace("{server}", server))
        }
        val author = authors[rest] ?: return StandInServer.json("""{"error":"unknown author"}""", 404)
        return StandInServer.json(author.deepCopy().apply { remove("email"); remove("articlePages") }.toString().replace("{server}", server))
    }
}
