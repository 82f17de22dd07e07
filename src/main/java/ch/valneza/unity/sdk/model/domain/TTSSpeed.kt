package ch.valneza.unity.sdk.model.domain

/**
 * A reading speed of text-to-speech: the speech [rate] and the label ([value]) that the arc menu's
 * speed item and the speed button show.
 */
enum class TTSSpeed(val rate: Float, val value: String) {
    NORMAL(1.0f, "1x"),
    FAST(1.25f, "1.25x"),
    FASTER(1.5f, "1.5x"),
    FASTEST(2.0f, "2x");

    companion object {
        /** The speed with this label; an unknown label gives [NORMAL]. */
        fun fromValue(value: String?): TTSSpeed = entries.firstOrNull { it.value == value } ?: NORMAL
    }
}
