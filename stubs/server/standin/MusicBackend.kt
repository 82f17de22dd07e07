// Stand-in for the music and podcast back ends. Each channel in data/music/channels.json plays its
// tracks in a loop that started at midnight UTC, so the track on air and the ones before it follow
// from the clock. Remote-config values point at it: musicCurrentTrackUrl
// "<server>/music/channels/{channel_id}/current", musicHistoryUrl "<server>/music/channels/{channel_id}/history",
// musicBaseUrl "<server>/music/like"; podcast feeds are "<server>/podcasts/<name>.xml".
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class MusicBackend(private val clock: () -> Long = System::currentTimeMillis) : Backend {
    private val channels: JsonObject =
        JsonParser.parseString(StandInServer.data("music/channels.json")).asJsonObject.getAsJsonObject("channels")

    /** Likes received, by channel and track id. */
    val likes: MutableMap<String, Int> = ConcurrentHashMap()

    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl ?: return null
        val segments = url.pathSegments
        return when {
            segments.size == 4 && segments[0] == "music" && segments[1] == "channels" && request.method == "GET" ->
                channelTracks(segments[2], segments[3])
            segments == listOf("music", "like") && request.method == "POST" ->
                like(url.queryParameter("action"), url.queryParameter("channel"), url.queryParameter("track"))
            segments.size == 2 && segments[0] == "podcasts" && segments[1].endsWith(".xml") ->
                feed(segments[1].removeSuffix(".xml"))
            else -> null
        }
    }

    private fun channelTracks(channelId: String, what: String): MockResponse {
        val tracks = channels.getAsJsonObject(channelId)?.getAsJsonArray("tracks") ?: return error(404)
        val loopSec = tracks.sumOf { it.asJsonObject["duration"].asLong }
        val nowSec = clock() / 1000
        val dayStartSec = nowSec - nowSec % 86_400
        var elapsed = (nowSec - dayStartSec) % loopSec
        val loopStartSec = nowSec - elapsed
        // Index of the track on air and its start.
        var index = 0
        var startSec = loopStartSec
        while (elapsed >= tracks[index].asJsonObject["duration"].asLong) {
            val duration = tracks[index].asJsonObject["duration"].asLong
            elapsed -= duration
            startSec += duration
            index++
        }
        val list = JsonArray()
        when (what) {
            "current" -> list.add(track(tracks, index, startSec))
            "history" -> {
                // The tracks before the current one, newest first, back to the start of the loop.
                var start = startSec
                for (i in index - 1 downTo 0) {
                    start -= tracks[i].asJsonObject["duration"].asLong
                    list.add(track(tracks, i, start))
                }
            }
            else -> return error(404)
        }
        val trackObject = JsonObject().apply { add(if (what == "current") "playing" else "history", list) }
        return ok(JsonObject().apply { add("track", trackObject) })
    }

    private fun track(tracks: JsonArray, index: Int, startSec: Long): JsonObject =
        tracks[index].asJsonObject.deepCopy().apply {
            addProperty("start", START_FORMAT.format(startSec * 1000))
            addProperty("duration", get("duration").asLong.toString())
        }

    private fun like(action: String?, channelId: String?, trackId: String?): MockResponse {
        val tracks = channelId?.let { channels.getAsJsonObject(it)?.getAsJsonArray("tracks") } ?: return error(404)
        if (action != "like" || tracks.none { it.asJsonObject["id"].asString == trackId }) return error(400)
        likes.merge("$channelId/$trackId", 1, Int::plus)
        return ok(JsonObject())
    }

    private fun feed(name: String): MockResponse {
        val xml = runCatching { StandInServer.data("music/podcasts/$name.xml") }.getOrNull() ?: return error(404)
        return MockResponse().setHeader("Content-Type", "application/rss+xml; charset=utf-8").setBody(xml)
    }

    private fun ok(response: JsonObject) = StandInServer.json(
        JsonObject().apply {
            addProperty("status", "success")
            add("response", response)
        }.toString()
    )

    private fun error(code: Int) = StandInServer.json("""{"status":"error"}""", code)

    companion object {
        private val START_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.GERMAN).apply {
            timeZone = TimeZone.getTimeZone("Europe/Zurich")
        }
    }
}
