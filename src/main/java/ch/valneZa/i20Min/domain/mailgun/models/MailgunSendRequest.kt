package ch.valneZa.i20Min.domain.mailgun.models

import okhttp3.MultipartBody

/** A mail for the mail service's messages endpoint, sent as its multipart form. */
class MailgunSendRequest private constructor(
    val from: MailgunContact,
    val to: List<MailgunContact>,
    val subject: String?,
    val text: String?,
    val attachments: List<MailgunAttachment>
) {

    /** The form fields from, to (comma-separated), subject and text, and one "attachment" part a file. */
    fun toMultipartBody(): MultipartBody = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
        addFormDataPart("from", from.toString())
        addFormDataPart("to", to.joinToString(","))
        subject?.let { addFormDataPart("subject", it) }
        text?.let { addFormDataPart("text", it) }
        attachments.forEach { addFormDataPart("attachment", it.fileName, it.data) }
    }.build()

    class Builder(private val from: MailgunContact) {
        private var to: List<MailgunContact> = emptyList()
        private var subject: String? = null
        private var text: String? = null
        private var attachments: List<MailgunAttachment> = emptyList()

        fun to(to: List<MailgunContact>) = apply { this.to = to }
        fun subject(subject: String?) = apply { this.subject = subject }
        fun text(text: String?) = apply { this.text = text }
        fun attachments(attachments: List<MailgunAttachment>) = apply { this.attachments = attachments }
        fun build() = MailgunSendRequest(from, to, subject, text, attachments)
    }
}
