package ch.valneza.unity.sdk.model.data.firebase

/** Remote config "kilkaya": the page-view tracker's account id, endpoint and the authors' path. */
data class KilkayaConfig(
    val id: String? = null,
    val endpoint: String? = null,
    val authorsPath: String? = null
)
