/*
 * Decodes an encrypted video path and builds its URL from either a configured production URL or
 * the VideoConfig2.videoUrl format.
 */
package quiz3

import android.net.Uri
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import app.lifecycle.observers.QuizConfigDecryptor
import app.quiz2.VideoConfig2

class QuizVideoUrlProvider(
    private val decrypt: QuizConfigDecryptor,
    private val firebaseConfig: FirebaseConfigValuesProvider,
) {
    suspend fun getVideoUrl(encryptedVideoPathBase64: String?): String? {
        // A null decode returns null at once, and an empty path also returns null below.
        val videoPath = decrypt.decodeUrl(encryptedVideoPathBase64) ?: return null
        if (videoPath.isNotEmpty()) {
            val endpoint = firebaseConfig.quizConfig?.quizEndpoint
            // Any missing level of the config chain makes the flag false.
            val isCloudFront = endpoint?.production?.isCloudFrontUrl?.toBoolean() ?: false

            // For example, a base URL ending in /v and the path a/b give .../v/a/b/quiz.mov, since
            // encoded appending keeps the path's slashes.
            val videoUrl = if (isCloudFront) {
                firebaseConfig.quizConfig?.quizEndpoint?.production?.url
            } else {
                null
            }

            // Without a CloudFront URL the default video URL format is used
            return if (videoUrl.isNullOrEmpty())
                String.format(VideoConfig2.videoUrl, videoPath)
            else
                Uri.parse(videoUrl)
                    .buildUpon()
                    .appendEncodedPath(videoPath)
                    .appendEncodedPath("quiz.mov")
                    .toString()
        } else {
            return null
        }
    }
}
