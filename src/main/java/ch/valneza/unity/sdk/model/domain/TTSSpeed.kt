package ch.valneza.unity.sdk.model.domain

/** A read-aloud speed: [rate] for the speech engine, [value] as the speed button shows it. */
enum class TTSSpeed(val rate: Float, val value: String) {
    NORMAL(1.0f, "1x"),
    FASTER(1.25f, "1.25x"),
    FAST(1.5f, "1.5x"),
    DOUBLE(2.0f, "2x");

    companion object {
        /** The speed shown as [value]; the normal speed for an unknown or missing one. */
        fun fromValue(value: String?): TTSSpeed = entries.firstOrNull { it.value == value } ?: NORMAL
    }
}
