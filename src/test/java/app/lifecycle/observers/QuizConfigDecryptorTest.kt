/*
 * Checks that QuizConfigDecryptor turns AES-encrypted quiz strings back into text, using keys the
 * test writes into the remote config's quiz_config JSON. The encrypt helper makes the ciphertext
 * with the same keys, IV and AES/CBC/PKCS5Padding mode, then Base64-encodes it. decryptor() builds
 * each instance over a fresh config. The first test sets ready before decoding. The second leaves
 * ready unset, to show that null or empty input returns null before any config wait.
 */
package app.lifecycle.observers

import android.util.Base64
import ch.valneZa.i20Min.TestConfigValues
import ch.valneza.unitysdk.data.AppDispatchers
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The quiz's encrypted URLs, decrypted with the keys of the remote config's quiz settings. */
@RunWith(RobolectricTestRunner::class)
class QuizConfigDecryptorTest {
    /**
     * Each key is 16 ASCII characters, so toByteArray gives 16 bytes, an AES-128 key. The two keys
     * differ, so a decode with the wrong key can be told apart from a right one.
     */
    private val overlaysKey = "0123456789abcdef"
    private val locationKey = "fedcba9876543210"
    /**
     * CBC needs a 16-byte IV. encrypt and the config share this one IV, so only the key varies
     * between the cases.
     */
    private val iv = "abcdefghijklmnop"

    /**
     * Base64.DEFAULT ends the text with a newline, and the decryptor receives the ciphertext in
     * exactly that form.
     */
    private fun encrypt(plain: String, key: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(iv.toByteArray()))
        return Base64.encodeToString(cipher.doFinal(plain.toByteArray()), Base64.DEFAULT)
    }

    private fun decryptor(): QuizConfigDecryptor {
        val config = TestConfigValues(RuntimeEnvironment.getApplication())
        // The config value is a JSON object whose keys block holds both keys and the IV, the quiz
        // settings the decryptor reads.
        config.set("quiz_config", """{"keys":{"overlays":"$overlaysKey","location":"$locationKey","iv":"$iv"}}""")
        return QuizConfigDecryptor(config.provider, AppDispatchers())
    }

    @Test
    fun quizDataAndVideoPathDecryptWithTheirOwnKeysOnceTheConfigIsReady() = runBlocking {
        // Setting ready lets the decode calls run without the config wait that the second test
        // avoids.
        val decryptor = decryptor().apply { ready = true }

        // decodeQuiz uses the overlays key, while decodeUrl on the next line uses the location
        // key.
        assertEquals("https://quiz.example/overlays.json", decryptor.decodeQuiz(encrypt("https://quiz.example/overlays.json", overlaysKey)))
        assertEquals("videos/quiz-7.m3u8", decryptor.decodeUrl(encrypt("videos/quiz-7.m3u8", locationKey)))
        // Data encrypted with the other key does not decrypt: null, not garbage.
        assertNull(decryptor.decodeUrl(encrypt("videos/quiz-7.m3u8", overlaysKey)))
    }

    @Test
    fun missingDataGivesNullWithoutWaitingForTheConfig() = runBlocking {
        val decryptor = decryptor()
        // The start time measures how long the two null-input calls take.
        val start = System.currentTimeMillis()

        assertNull(decryptor.decodeQuiz(null))
        // An empty string counts as missing data, just as null does for decodeQuiz.
        assertNull(decryptor.decodeUrl(""))
        // The config's wait (up to 5 s) is not taken.
        assert(System.currentTimeMillis() - start < 1000)
    }
}
