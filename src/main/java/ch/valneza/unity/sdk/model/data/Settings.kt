package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/** Community switches of an article, as delivered ("true"/"false"). */
data class Settings(
    val likesEnabled: String? = null,
    val commentingEnabled: String? = null,
    val sharingEnabled: String? = null,
    val showTeasersBottomBorder: String? = null,
    val highCommentRisk: String? = null
) : Serializable
