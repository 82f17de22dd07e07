package ch.valneza.unity.sdk.model.data.firebase

/** Remote config "image_config" (per api type): whether images are requested in AVIF format. */
data class ImageSettingsConfig(
    val useAvifFormat: Boolean? = null
)
