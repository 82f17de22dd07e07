// Stand-in for the author-details back end (remote config apiEndpoints.authorDetails, "<path>{authorId}"):
// GET <path><authorId> answers the author's details {"id","authorName","jobTitle","imageUrl","biography",
// "emailKey","articles"} and GET <path><emailKey>/email answers {"email"}, both from data/authors/authors.json;
// an unknown author answers 404.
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
        val encodedPath = request.requestUrl?.encodedPath ?: return null
        if (!encodedPath.startsWith(path)) return null
        if (request.method != "GET") return MockResponse().setResponseCode(405)
        val rest = encodedPath.removePrefix(path)
        if (rest.endsWith("/email")) {
            val key = rest.removeSuffix("/email")
            val author = authors.values.firstOrNull { (it["emailKey"]?.asString ?: it["id"]?.asString) == key }
                ?: return StandInServer.json("""{"error":"unknown author"}""", 404)
            return StandInServer.json(JsonObject().apply { add("email", author["email"]) }.toString())
        }
        val author = authors[rest] ?: return StandInServer.json("""{"error":"unknown author"}""", 404)
        return StandInServer.json(author.deepCopy().apply { remove("email") }.toString())
    }
}
