/*
 * Decrypts Base64-encoded AES/CBC/PKCS5-padded strings using key and IV text from the quiz config,
 * but only after a config readiness check passes. decryptAes calls checkConfigSync, which returns
 * true at once when ready is set. Otherwise it polls checkObserver on the IO scope up to 50 times,
 * 100 ms apart. Each poll switches to the main scope and attaches a one-shot observer to the
 * config repository's state LiveData, passing it this instance and the poll's continuation.
 * decodeQuiz and decodeUrl choose the overlays or location key, and both use the same iv.
 */
package app.lifecycle.observers

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.dialog.resumeActive
import app.ui.BaseApplication
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.tmn.data.models.QuizConfig
import ch.valneza.unity.domain.misc.app.AppInstanceHolder
import ch.valneza.unitysdk.data.AppDispatchers
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * Decrypt the URL's using AES key firebase config.
 *
 */
class QuizConfigDecryptor(
    firebaseConfig: FirebaseConfigValuesProvider,
    appDispatchers: AppDispatchers
) {
    private val coroutineMainScope = CoroutineScope(appDispatchers.main)
    private val coroutineIoScope = CoroutineScope(appDispatchers.io)
    @JvmField
    var ready = false
    /**
     * Holds only the most recently launched polling job, so a second concurrent caller overwrites
     * the reference.
     */
    var fetchJob: Job? = null

    val quizConfig: QuizConfig? = firebaseConfig.quizConfig

    private suspend fun checkConfigSync(): Boolean = suspendCancellableCoroutine { continuation ->
        if (ready) {
            // Config is already available
            continuation.resumeActive(true)
        } else {
            // Each caller gets its own polling loop that resumes its own continuation.

            fetchJob = coroutineIoScope.launch {
                // wait 5 seconds
                for (i in 0 until 50) {
                    val isReady = checkObserver()
                    if (isReady) {
                        // Resume with true
                        continuation.resumeActive(true)
                        // Cancelling this job makes the following delay throw, so no further
                        // checks run after a success.
                        cancel()
                    }

                    // Last to check
                    if (i == 49) {
                        // When the fiftieth check (i = 49) is not ready, the caller resumes with
                        // false and decryptAes returns null.
                        continuation.resumeActive(false)
                        cancel()
                    }

                    delay(100)
                }
            }
        }
    }

    private suspend fun checkObserver(): Boolean = suspendCancellableCoroutine { continuation ->
        // Check if config is ready
        coroutineMainScope.launch {
            // observeForever must be called on the main thread, which is why this runs in the main
            // scope.
            val application = AppInstanceHolder.application as BaseApplication
            observeOnce(
                application.firebaseConfigObservableValues.fbConfigRepository.getState(),
                SuccessStatusObserver(this@QuizConfigDecryptor, continuation)
            )
        }
    }

    // Registers the observer so that it is removed again after its first call
    private fun <T> observeOnce(data: LiveData<T>, observer: Observer<T>) {
        data.observeForever(OneShotObserver(observer, data))
    }

    suspend fun decryptAes(data: String?, key: String?, iv: String?): String? {
        var deobfuscateUrl: String? = null
        // Any null or empty input returns null right away, without waiting for the config.
        if (data.isNullOrEmpty() || key.isNullOrEmpty() || iv.isNullOrEmpty()) {
            return deobfuscateUrl
        }

        if (checkConfigSync()) {
            try {
                val secretKey =
                    SecretKeySpec(key.toByteArray(charset), "AES")
                val ivSpec = IvParameterSpec(iv.toByteArray(charset))
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
                val decodedBytes = cipher.doFinal(Base64.decode(data, Base64.DEFAULT))
                deobfuscateUrl = String(decodedBytes, Charsets.UTF_8)
            } catch (e: Exception) {
                // Base64, key or padding failures are logged, and the method returns null.
                Timber.i(e)
            }
        }
        return deobfuscateUrl
    }

    suspend fun decodeQuiz(data: String?): String? = decryptAes(data, quizConfig?.keys?.overlays, quizConfig?.keys?.iv)

    suspend fun decodeUrl(data: String?) = decryptAes(data, quizConfig?.keys?.location, quizConfig?.keys?.iv)

    companion object {
        private val charset = Charsets.UTF_8
    }
}
