package ch.valneza.unity.comments.model

/** How a reaction's label may be sized: at most [maxLabelWidth] px wide, its font between the two sizes (px). */
data class LabelSizeSettings(
    val maxLabelWidth: Float,
    val maxFontSize: Int,
    val minFontSize: Int
)
