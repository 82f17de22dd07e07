// Stand-in for the push back end (the push config's staging and production apiUrl):
// POST <path>/<environment>/subscriptionStatus takes a device's push status (JSON with its token)
// and answers 200, 400 when the token is missing. POST <path>/<environment>/register registers a
// token for its push groups: 200 when every group is one of data/push/groups.json, else 400 and
// the earlier registration stays. POST <path>/<environment>/track takes the opening of a push
// (JSON with the token, storyId and pushId; the push config's tracking). What was taken is kept, newest last, per environment
// ("staging", "production"), for the back end's own record.
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class PushBackend(private val path: String = "/push") : Backend {
    private val groups: Set<String> =
        JsonParser.parseString(StandInServer.data("push/groups.json")).asJsonObject["groups"].asJsonArray.map { it.asString }.toSet()
    val statuses = CopyOnWriteArrayList<Pair<String, JsonObject>>()
    val tracked = CopyOnWriteArrayList<Pair<String, JsonObject>>()

    /** The groups each token is registered for, by environment and token. */
    val registrations = ConcurrentHashMap<Pair<String, String>, List<String>>()

    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl ?: return null
        if (!url.encodedPath.startsWith("$path/")) return null
        val parts = url.encodedPath.removePrefix("$path/").split('/')
        if (request.method != "POST" || parts.size != 2) return MockResponse().setResponseCode(404)
        val body = runCatching { JsonParser.parseString(request.body.readUtf8()).asJsonObject }.getOrNull()
        val token = body?.get("token")?.asString
        if (token.isNullOrEmpty()) return StandInServer.json("""{"error":"token missing"}""", 400)
        return when (parts[1]) {
            "subscriptionStatus" -> {
                statuses.add(parts[0] to body)
                StandInServer.json("""{"status":"ok"}""")
            }
            "track" -> {
                tracked.add(parts[0] to body)
                StandInServer.json("""{"status":"ok"}""")
            }
            "register" -> {
                val requested = body["pushGroups"]?.asJsonArray?.map { it.asString }.orEmpty()
                val unknown = requested.filterNot { it in groups }
                if (unknown.isNotEmpty()) {
                    StandInServer.json("""{"error":"unknown push groups $unknown"}""", 400)
                } else {
                    registrations[parts[0] to token] = requested
                    StandInServer.json("""{"status":"ok","pushGroups":${body["pushGroups"]}}""")
                }
            }
            else -> MockResponse().setResponseCode(404)
        }
    }
}
