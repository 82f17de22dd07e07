package ch.valneza.unity.ui.base.config

/** UI settings: the host of the app's command links and the app's link scheme. */
data class UnityUIConfig(
    val commandsHost: String,
    val navigationScheme: String
)
