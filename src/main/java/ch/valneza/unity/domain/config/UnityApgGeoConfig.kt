package ch.valneza.unity.domain.config

/** The APG geo service: its token and URL. */
data class UnityApgGeoConfig(
    val apgGeoToken: String,
    val apgGeoUrl: String
)
