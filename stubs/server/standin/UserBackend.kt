// Stand-in for the user back end (UnityDataConfig.newApiBaseUrl) that repository.GamificationRepository
// calls. A "Bearer <token>" header marks a logged-in user; calls that need one answer 401 without it.
// POST /gamification/score-tracking answers 200; GET /user/avatars answers data/user/avatars.json,
// its pictures served from data/user under GET /user/avatar/pictures/<name>;
// PUT /user/avatar {"key"} sets the user's avatar to an offered one (400 {"message"} for an unknown
// key); POST /user/avatar/upload takes a multipart "image" (and "userId" for an account, else a
// sign-up, userId 0) and keeps it under GET /user/avatar/files/<n>. Both answer the profile
// {"userId","avatarPath"}.
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class UserBackend : Backend {
    private val avatars = JsonParser.parseString(StandInServer.data("user/avatars.json")).asJsonArray

    /** The pictures uploaded, by their number in GET /user/avatar/files/<n>. */
    val files = CopyOnWriteArrayList<ByteArray>()

    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl ?: return null
        val path = url.encodedPath
        val loggedIn = request.getHeader("Authorization").orEmpty().startsWith("Bearer ")
        return when {
            path == "/gamification/score-tracking" -> MockResponse().setResponseCode(if (loggedIn) 200 else 401)
            path == "/user/avatars" -> StandInServer.json(avatars.deepCopy().onEach { avatar ->
                val urls = avatar.asJsonObject["urls"].asJsonObject
                listOf("light", "dark").forEach { urls.addProperty(it, url.resolve(urls[it].asString).toString()) }
            }.toString())
            path.startsWith("/user/avatar/pictures/") -> {
                val picture = UserBackend::class.java.getResource("/standin/user/" + path.substringAfterLast('/'))
                    ?: return MockResponse().setResponseCode(404)
                MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(picture.readBytes()))
            }
            path == "/user/avatar" && request.method == "PUT" -> {
                if (!loggedIn) return refused(401, "Not logged in")
                val key = runCatching { JsonParser.parseString(request.body.readUtf8()).asJsonObject["key"].asString }.getOrNull()
                val avatar = avatars.map { it.asJsonObject }.firstOrNull { it["key"]?.asString == key }
                    ?: return refused(400, "Unknown avatar")
                profile(1, url.resolve(avatar["urls"].asJsonObject["light"].asString).toString())
            }
            path == "/user/avatar/upload" && request.method == "POST" -> upload(request)
            path.startsWith("/user/avatar/files/") -> {
                val file = path.substringAfterLast('/').toIntOrNull()?.let { files.getOrNull(it) }
                    ?: return MockResponse().setResponseCode(404)
                MockResponse().setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(file))
            }
            else -> null
        }
    }

    private fun upload(request: RecordedRequest): MockResponse {
        val boundary = request.getHeader("Content-Type").orEmpty().substringAfter("boundary=", "")
        if (boundary.isEmpty()) return refused(400, "No image")
        var image: ByteArray? = null
        var userId: String? = null
        MultipartReader(request.body, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                when (part.headers["Content-Disposition"].orEmpty().substringAfter("name=\"").substringBefore('"')) {
                    "image" -> image = part.body.readByteArray()
                    "userId" -> userId = part.body.readUtf8()
                }
            }
        }
        val bytes = image?.takeIf { it.isNotEmpty() } ?: return refused(400, "No image")
        if (userId != null && request.getHeader("Authorization") == null) return refused(401, "Not logged in")
        files.add(bytes)
        val account = userId?.toIntOrNull() ?: if (userId == null) 0 else 1
        return profile(account, request.requestUrl!!.resolve("/user/avatar/files/${files.size - 1}").toString())
    }

    private fun profile(userId: Int, avatarPath: String) = StandInServer.json(JsonObject().apply {
        addProperty("userId", userId)
        addProperty("avatarPath", avatarPath)
    }.toString())

    private fun refused(code: Int, message: String) =
        StandInServer.json(JsonObject().apply { addProperty("message", message) }.toString(), code)
}
