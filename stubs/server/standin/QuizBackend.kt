// Stand-in for the quiz back end and its file host (remote config quiz_config.quizEndpoint.production.url,
// which both read): GET <path><edition>/<file> answers the edition's file from data/quiz/<edition>/
// (quizinfo.json as it is; overlays.json AES/CBC-encrypted and Base64-encoded with the quiz keys, as the
// app decrypts it). A quiz is the edition whose quizinfo.json names its id. POST <path>users
// {"quizId","userId"} answers the quiz's id and the user's; POST <path>answers
// {"quizId","questionId","correct",...} keeps the answer and answers the quiz's count of answers and
// of right ones (both 400 for an unknown quiz or a body without them). GET <path>locations/<quizId>
// answers the quiz's location, its edition encrypted with the location key as the app's links are
// (404 for an unknown quiz); anything else under <path> answers 404.
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class QuizBackend(
    private val path: String = "/quiz/",
    private val overlaysKey: String = OVERLAYS_KEY,
    private val iv: String = IV
) : Backend {
    override fun answer(request: RecordedRequest): MockResponse? {
        val encodedPath = request.requestUrl?.encodedPath ?: return null
        if (!encodedPath.startsWith(path)) return null
        val rest = encodedPath.removePrefix(path)
        return when {
            request.method == "POST" && rest == "users" -> register(request)
            request.method == "POST" && rest == "answers" -> record(request)
            request.method != "GET" -> MockResponse().setResponseCode(405)
            rest.startsWith("locations/") -> edition(rest.removePrefix("locations/"))
                ?.let { MockResponse().setBody(encrypt(it, LOCATION_KEY, iv)) } ?: MockResponse().setResponseCode(404)
            else -> file(rest)
        }
    }

    /** The answers given, by quiz id: question id and whether it was right. */
    private val answers = ConcurrentHashMap<String, MutableList<Pair<String, Boolean>>>()

    private fun body(request: RecordedRequest): JsonObject? =
        runCatching { JsonParser.parseString(request.body.readUtf8()).asJsonObject }.getOrNull()

    private fun register(request: RecordedRequest): MockResponse {
        val body = body(request) ?: return StandInServer.json("""{"message":"No player"}""", 400)
        val quizId = body["quizId"]?.asString?.takeIf { edition(it) != null }
            ?: return StandInServer.json("""{"message":"Unknown quiz"}""", 400)
        val userId = body["userId"]?.asString ?: return StandInServer.json("""{"message":"No user"}""", 400)
        return StandInServer.json(JsonObject().apply { addProperty("quizId", quizId); addProperty("userId", userId) }.toString())
    }

    private fun record(request: RecordedRequest): MockResponse {
        val body = body(request) ?: return StandInServer.json("""{"message":"No answer"}""", 400)
        val quizId = body["quizId"]?.asString?.takeIf { edition(it) != null }
            ?: return StandInServer.json("""{"message":"Unknown quiz"}""", 400)
        val questionId = body["questionId"]?.asString ?: return StandInServer.json("""{"message":"No question"}""", 400)
        val given = answers.getOrPut(quizId) { CopyOnWriteArrayList() }
        given.add(questionId to (body["correct"]?.asBoolean ?: false))
        return StandInServer.json(JsonObject().apply {
            addProperty("quizId", quizId)
            addProperty("answers", given.size)
            addProperty("correct", given.count { it.second })
        }.toString())
    }

    /** The edition (folder of data/quiz) whose quizinfo.json has the id [quizId]. */
    private fun edition(quizId: String): String? {
        val folder = QuizBackend::class.java.getResource("/standin/quiz")?.let { File(it.toURI()) } ?: return null
        return folder.listFiles().orEmpty().filter { it.isDirectory }.map { it.name }.sorted().firstOrNull { edition ->
            runCatching {
                JsonParser.parseString(StandInServer.data("quiz/$edition/quizinfo.json")).asJsonObject["id"]?.asString == quizId
            }.getOrDefault(false)
        }
    }

    private fun file(rest: String): MockResponse {
        val text = runCatching { StandInServer.data("quiz/$rest") }.getOrNull()
            ?: return MockResponse().setResponseCode(404)
        val body = if (rest.endsWith("/overlays.json")) encrypt(text, overlaysKey) else text
        return MockResponse().setBody(body)
    }

    companion object {
        /** The keys that the settings' quiz_config.keys must hold (16 characters: AES-128). */
        const val OVERLAYS_KEY = "standin-overlays"
        const val LOCATION_KEY = "standin-location"
        const val IV = "standin-quiz-iv!"

        /** [text] encrypted as the app's quiz files and links are: AES/CBC/PKCS5, Base64. */
        fun encrypt(text: String, key: String, iv: String = IV): String {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(iv.toByteArray()))
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.toByteArray()))
        }
    }
}
