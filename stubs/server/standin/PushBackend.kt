// Stand-in for the push back end (the push config's staging and production apiUrl):
// POST <path>/<environment>/subscriptionStatus takes a device's push status (JSON with its token)
// and answers 200, 400 when the token is missing. The statuses taken are kept, newest last, per
// environment ("staging", "production"), for the back end's own record.
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class PushBackend(private val path: String = "/push") : Backend {
    val statuses = CopyOnWriteArrayList<Pair<String, JsonObject>>()

    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl ?: return null
        if (!url.encodedPath.startsWith("$path/")) return null
        val parts = url.encodedPath.removePrefix("$path/").split('/')
        if (request.method != "POST" || parts.size != 2 || parts[1] != "subscriptionStatus") return MockResponse().setResponseCode(404)
        val status = runCatching { JsonParser.parseString(request.body.readUtf8()).asJsonObject }.getOrNull()
        if (status?.get("token")?.asString.isNullOrEmpty()) return StandInServer.json("""{"error":"token missing"}""", 400)
        statuses.add(parts[0] to status!!)
        return StandInServer.json("""{"status":"ok"}""")
    }
}
