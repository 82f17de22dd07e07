/*
 * Maps the JSON field support_mail to a nullable supportMail value.
 */
package ch.valneza.unity.settings.model

import com.google.gson.annotations.SerializedName

class ImpressumConfigModel(
    @SerializedName(value = "support_mail")
    val supportMail: String? = null
)
