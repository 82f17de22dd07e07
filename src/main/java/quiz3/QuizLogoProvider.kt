/*
 * Looks up an encoded logo for a quiz id, decodes it to a file name, downloads that file and
 * passes the resulting Uri to the callback through runOnMain, with the work running in the
 * holder's scope.
 */
package quiz3

import base.BaseCoroutineHolder
import android.net.Uri
import ch.valneza.unitysdk.data.AppDispatchers
import app.lifecycle.observers.QuizConfigDecryptor
import app.quiz2.SponsorFile
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import remote.As3Repository
import datasource.LocationRepository

class QuizLogoProvider(
    private val repository: LocationRepository,
    private val secureAES256: QuizConfigDecryptor,
    private val as3Repository: As3Repository,
    appDispatchers: AppDispatchers,
) : BaseCoroutineHolder(appDispatchers) {

    fun getLogo(quizId: String, callback: (Uri?) -> Unit) {
        scope.launch {
            val logoBase64 = repository.getLocation(quizId)
            // A null or empty lookup skips decoding and download and reports null.
            if (logoBase64.isNullOrEmpty()) {
                runOnMain { callback(null) }
            } else {
                val logoUriRef = Ref.ObjectRef<Uri?>()
                // When decoding gives null, the reference stays null and the callback still fires.
                secureAES256.decodeUrl(logoBase64)?.let { logoName ->
                    logoUriRef.element = as3Repository.downloadFile(
                        logoName,
                        SponsorFile.SPONSOR_TOP_IMAGE
                    )
                }
                runOnMain(
                    CallbackInvoker(logoUriRef, callback)
                )
            }
        }
    }
}
