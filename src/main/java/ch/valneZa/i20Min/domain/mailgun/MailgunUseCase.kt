package ch.valneZa.i20Min.domain.mailgun

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.domain.mailgun.models.MailgunAttachment
import ch.valneZa.i20Min.domain.mailgun.models.MailgunContact
import ch.valneZa.i20Min.domain.mailgun.models.MailgunSendRequest
import ch.valneZa.i20Min.utils.filelog.FileLogger
import ch.valneza.tmn.data.api.MailgunService
import ch.valneza.unity.leserreporter.domain.upload.model.UploadModel
import ch.valneza.unity.ui.base.domain.email.UnitySupportEmailBuilder
import kotlin.io.use
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

class MailgunUseCase @Inject constructor(
    private val mailgunService: MailgunService,
    private val supportEmailBuilder: UnitySupportEmailBuilder,
    private val fileLogger: FileLogger,
    private val context: Context
) {
    /**
     * Built once per instance as base URL + domain + "/messages"; the base URL (system property
     * "mailgun.url", else the resource) is expected to end with a slash.
     */
    val messagesUrl =
        (System.getProperty("mailgun.url") ?: context.getString(R.string.mailgun_base_url)) + context
            .getString(R.string.mailgun_domain)+"/messages"
    /**
     * Basic auth with the fixed user "api" and the key from resources as password.
     */
    val authHeader = Credentials.basic(
        "api",
        context.getString(R.string.mailgun_api)
    )

    /**
     * Method is used to resolve the file`s type from the passed URI information
     * If the passed URI`s scheme is content then we use the [ContentResolver]
     * to get the file MIME type
     * If the scheme is other (for example file scheme) the MIME type is looked up
     * from the file extension taken from the URI string
     */
    private fun resolveMimeType(uri: Uri): String? {
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val resolver = context.contentResolver
            resolver.getType(uri)
        } else {
            MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
        }
    }

    /**
     * Method is used to resolve the file`s name. If the file already has a name
     * then it is returned, if not the name is built from the uri path.
     * We create the file name from the uri path and the extracted mime type
     */
    fun getFileName(uploadModel: UploadModel?): String? {
        // The backing file's own name wins over anything derived from the URI.
        uploadModel?.mediaFile?.file?.let {
            return it.name
        }

        // Null when there is no model, no URI, or the URI has no path.
        return uploadModel?.mediaFile?.uri?.let { uri ->
            uri.path?.let { path ->
                val fileName = path.substringAfterLast('/')
                val fileExtension = resolveMimeType(uri)?.let { mimeType ->
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                }?.let { ".$it" } ?: ""
                StringBuilder(fileName).append(fileExtension).toString()
            }
        }
    }

    suspend fun sendEmail(
        senderName: String,
        senderEmail: String,
        feedback: String,
        technicalParameters: String,
        attachment: UploadModel?
    ) {
        val from = MailgunContact(senderEmail, senderName)

        val request =
            MailgunSendRequest.Builder(from = from)
                .to(
                    supportEmailBuilder.recipients?.map { email ->
                        MailgunContact(email = email, name = null)
                    } ?: emptyList()
                )
                .subject(supportEmailBuilder.subject)
                .text("$technicalParameters\n$feedback")

        val attachments: MutableList<MailgunAttachment> = mutableListOf()

        // The log is attached only when the logger holds data.
        fileLogger.getFileData()?.toRequestBody("text/html".toMediaTypeOrNull())?.let {
            attachments.add(
                MailgunAttachment(
                    fileName = "user_api_log.txt",
                    data = it
                )
            )
        }

        attachment?.mediaFile?.uri?.let { uri ->
            var bytes: ByteArray? = null
            // A failed read leaves bytes null, so the email is still sent without the user's
            // attachment.
            try {
                // use closes the stream even if readBytes throws; the whole file is held in
                // memory.
                bytes = context.contentResolver.openInputStream(uri)?.use {
                    it.readBytes()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            // The attachment is dropped when no file name can be resolved.
            bytes?.let { fileData ->
                getFileName(attachment)?.let { name ->
                    val mediaType = resolveMimeType(uri)?.toMediaTypeOrNull()

                    attachments.add(
                        MailgunAttachment(
                            name,
                            fileData.toRequestBody(mediaType)
                        )
                    )
                }
            }
        }

        request.attachments(attachments)

        val rb = request.build()

        mailgunService.sendEmail(
            authHeader = authHeader,
            url = messagesUrl,
            data = rb.toMultipartBody()
        )
    }
}
