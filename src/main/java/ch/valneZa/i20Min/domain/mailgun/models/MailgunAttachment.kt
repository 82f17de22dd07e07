package ch.valneZa.i20Min.domain.mailgun.models

import okhttp3.RequestBody

/** A file sent with a mail: its name and content. */
data class MailgunAttachment(val fileName: String, val data: RequestBody)
