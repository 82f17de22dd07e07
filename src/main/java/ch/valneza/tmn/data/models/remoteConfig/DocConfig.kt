package ch.valneza.tmn.data.models.remoteConfig

/** The dock settings of remote config: whether the menu shows its login badge to logged-out users. */
data class DocConfig(
    val enableBadgeForNonLoggedInUsers: Boolean? = null
)
