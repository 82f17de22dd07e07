package ch.valneZa.i20Min.base.firebase.model

import com.google.gson.annotations.SerializedName

/** Remote config of support mails through Mailgun; a language section may override it. */
data class MailgunConfig(
    @SerializedName("enabled") val enabled: String? = null,
    @SerializedName("email_for_content_mails") val emailForContentMails: String? = null,
)
