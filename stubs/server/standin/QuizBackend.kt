// Stand-in for the quiz back end and its file host (remote config quiz_config.quizEndpoint.production.url,
// which both read): GET <path><edition>/<file> answers the edition's file from data/quiz/<edition>/
// (quizinfo.json as it is; overlays.json AES/CBC-encrypted and Base64-encoded with the quiz keys, as the
// app decrypts it), POST <path>users and <path>answers take the player and the answers, GET
// <path>locations/<quizId> answers the quiz's location; anything else under <path> answers 404.
package standin

import java.util.Base64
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
            request.method == "POST" && (rest == "users" || rest == "answers") -> StandInServer.json("{}")
            request.method != "GET" -> MockResponse().setResponseCode(405)
            rest.startsWith("locations/") -> MockResponse().setBody("Zurich")
            else -> file(rest)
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
