// Stand-in for the reader reporter's back end (remote config's albumThemes, mediaUpload and
// newsUpload endpoints): GET <path>/albums answers data/leserreporter/albums.json; POST
// <path>/media takes one multipart file and answers its new id ({"id": "m1"} …), 400 without a
// file part; POST <path>/news takes a report (JSON with a description and the ids of its files)
// and answers 200, 400 when the description is empty or a file id is unknown. What was taken is
// kept for the back end's own record.
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class LeserReporterBackend(private val path: String = "/leserreporter") : Backend {
    private val nextId = AtomicInteger(1)

    /** The files taken, as (id, size in bytes of the request). */
    val media = CopyOnWriteArrayList<Pair<String, Long>>()

    val reports = CopyOnWriteArrayList<JsonObject>()

    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl ?: return null
        if (!url.encodedPath.startsWith("$path/")) return null
        return when (request.method to url.encodedPath.removePrefix("$path/")) {
            "GET" to "albums" -> StandInServer.json(StandInServer.data("leserreporter/albums.json"))
            "POST" to "media" -> {
                val contentType = request.getHeader("Content-Type").orEmpty()
                if (!contentType.startsWith("multipart/") || request.bodySize <= 0) {
                    return StandInServer.json("""{"error":"file missing"}""", 400)
                }
                val id = "m${nextId.getAndIncrement()}"
                media.add(id to request.bodySize)
                StandInServer.json("""{"id":"$id"}""")
            }
            "POST" to "news" -> {
                val body = runCatching { JsonParser.parseString(request.body.readUtf8()).asJsonObject }.getOrNull()
                val known = media.map { it.first }.toSet()
                val files = body?.get("media")?.asJsonArray?.map { it.asString }.orEmpty()
                when {
                    body == null || body["description"]?.asString.isNullOrBlank() ->
                        StandInServer.json("""{"error":"description missing"}""", 400)
                    files.any { it !in known } -> StandInServer.json("""{"error":"unknown file"}""", 400)
                    else -> {
                        reports.add(body)
                        StandInServer.json("""{"status":"ok"}""")
                    }
                }
            }
            else -> MockResponse().setResponseCode(404)
        }
    }
}
