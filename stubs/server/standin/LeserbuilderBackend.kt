// Stand-in for the readers' photo albums back end (remote config's leserbuilder_albums_api):
// GET <path>/albums?users=<id>,<id> answers {"data": [album …]}, the albums of those users in
// data/leserbuilder/albums.json (albums by user id), in the order the users are named; "{server}"
// in an album's addresses is this server's address. GET <path>/albums/<album id>/photos answers
// {"data": [photo …]}, that album's photos in data/leserbuilder/photos.json (photos by album id).
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class LeserbuilderBackend(private val path: String = "/leserbuilder") : Backend {
    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl ?: return null
        if (request.method != "GET" || !url.encodedPath.startsWith("$path/albums")) return null
        val server = StandInServer.address(url)
        if (url.encodedPath.endsWith("/photos")) {
            val photos = JsonParser.parseString(StandInServer.data("leserbuilder/photos.json").replace("{server}", server)).asJsonObject
            val album = url.pathSegments.dropLast(1).last()
            return StandInServer.json(JsonObject().apply { add("data", photos[album]?.asJsonArray ?: JsonArray()) }.toString())
        }
        if (url.encodedPath != "$path/albums") return null
        val albums = JsonParser.parseString(StandInServer.data("leserbuilder/albums.json").replace("{server}", server)).asJsonObject
        val users = url.queryParameter("users").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val data = JsonArray().apply { users.forEach { user -> albums[user]?.asJsonArray?.forEach { add(it) } } }
        return StandInServer.json(JsonObject().apply { add("data", data) }.toString())
    }
}
