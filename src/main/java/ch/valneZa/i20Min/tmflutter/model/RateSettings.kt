package ch.valneZa.i20Min.tmflutter.model

/** One rating option as the Flutter profile gets it: its key, label and light and dark colours. */
data class RateSettings(
    val key: String,
    val label: String,
    val colorScheme: String,
    val darkColorScheme: String,
)
