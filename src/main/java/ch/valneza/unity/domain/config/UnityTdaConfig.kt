package ch.valneza.unity.domain.config

/** The TDA (audience data) settings: app id, target and the geo look-up URL. */
data class UnityTdaConfig(
    val appId: String,
    val target: String,
    val geoUrl: String
)
