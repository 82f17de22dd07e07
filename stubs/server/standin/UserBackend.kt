// Stand-in for the user back end (UnityDataConfig.newApiBaseUrl) that repository.GamificationRepository
// calls. A "Bearer <token>" header names the logged-in user whose token data/user/users.json holds;
// calls that need one answer 401 without a known token.
// POST /gamification/score-tracking answers 200; GET /user/avatars answers data/user/avatars.json,
// its pictures served from data/user under GET /user/avatar/pictures/<name>;
// PUT /user/avatar {"key"} sets the token's user's avatar to an offered one (400 {"message"} for an
// unknown key); POST /user/avatar/upload takes a multipart "image" (and "userId" for the token's
// account, else a sign-up, userId 0) and keeps it under GET /user/avatar/files/<n>. Both answer the
// profile {"userId","avatarPath"}.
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

    /** The user id of each login token. */
    private val users = JsonParser.parseString(StandInServer.data("user/users.json")).asJsonArray
        .associate { it.asJsonObject["token"].asString to it.asJsonObject["userId"].asInt }

    /** The pictures uploaded, by their number in GET /user/avatar/files/<n>. */
    val files = CopyOnWriteArrayList<ByteArray>()

    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl ?: return null
        val path = url.encodedPath
        val user = user(request)
        return when {
            path == "/gamification/score-tracking" -> MockResponse().setResponseCode(if (user != null) 200 else 401)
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
                if (user == null) return refused(401, "Not logged in")
                val key = runCatching { JsonParser.parseString(request.body.readUtf8()).asJsonObject["key"].asString }.getOrNull()
                val avatar = avatars.map { it.asJsonObject }.firstOrNull { it["key"]?.asString == key }
                    ?: return refused(400, "Unknown avatar")
                profile(user, url.resolve(avatar["urls"].asJsonObject["light"].asString).toString())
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
        val account = if (userId == null) 0 else user(request) ?: return refused(401, "Not logged in")
        if (userId != null && userId != account.toString()) return refused(403, "Not this user's account")
        files.add(bytes)
        return profile(account, request.requestUrl!!.resolve("/user/avatar/files/${files.size - 1}").toString())
    }

    /** The user whose token the request's "Bearer" header carries; null without a known one. */
    private fun user(request: RecordedRequest): Int? =
        users[request.getHeader("Authorization").orEmpty().removePrefix("Bearer ").trim()]

    private fun profile(userId: Int, avatarPath: String) = StandInServer.json(JsonObject().apply {
        addProperty("userId", userId)
        addProperty("avatarPath", avatarPath)
    }.toString())

    private fun refused(code: Int, message: String) =
        StandInServer.json(JsonObject().apply { addProperty("message", message) }.toString(), code)
}
