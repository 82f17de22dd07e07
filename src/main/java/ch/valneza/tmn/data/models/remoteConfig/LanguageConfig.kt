package ch.valneza.tmn.data.models.remoteConfig

/** The languages of remote config (per api type), and the URL parameter that carries the language. */
data class LanguageConfig(
    val languages: List<LanguageItem>? = null,
    val langParameterName: String? = null
)
