package ch.valneza.unity.sdk.model.data.firebase

/** Remote config "multilanguage_options_<lang>": the ad-unit prefix of that language. */
data class MultiLanguageConfig(
    val adunit_language_prefix: String? = null
)
