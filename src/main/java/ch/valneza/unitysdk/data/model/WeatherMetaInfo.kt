package ch.valneza.unitysdk.data.model

/** The weather at the user's position, as ad targeting keys and values. */
data class WeatherMetaInfo(
    val data: Map<String, String>? = null
)
