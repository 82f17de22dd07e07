package ch.valneza.unity.sdk.model.data.firebase

/** Remote config "leserreporter_button" (per api type): whether the reader-reporter button shows and sticks. */
data class ReporterConfig(
    val enabled: Boolean? = null,
    val sticky: Boolean? = null
)
