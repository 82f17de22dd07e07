package ch.valneza.unity.firebase.events.model

/**
 * An alert that remote config asks the app to show (a "showAlertConfig…" value): its texts, the
 * link its main button opens, when it is due ([predicate]) and how often it may come back.
 */
data class FirebaseConfigMessage(
    val title: String? = null,
    val message: String? = null,
    val buttonText: String? = null,
    val buttonUrl: String? = null,
    val cancelText: String? = null,
    val predicate: String? = null,
    val maxImpressions: String? = null,
    val minFrequency: String? = null
)
