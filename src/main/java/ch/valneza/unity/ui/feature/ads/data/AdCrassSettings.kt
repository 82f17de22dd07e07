package ch.valneza.unity.ui.feature.ads.data

import androidx.annotation.DrawableRes

/**
 * How a hybrid ad lays out its "crass" teaser: the new layout ([isNewCrass]) with an optional
 * title logo, the kick word's corners, the image and brand-logo sizes (pixels), and the paid-post
 * logo sizes.
 */
data class AdCrassSettings(
    val isNewCrass: Boolean = false,
    @DrawableRes val adTitleLogoId: Int? = null,
    val isKickwordRoundedCorners: Boolean = false,
    val desiredImageWidth: Int? = null,
    val desiredImageHeight: Int? = null,
    val brandLogoHeight: Int? = null,
    val brandLogoLargeHeight: Int? = null,
    val paidPostLogoSize: Int? = null,
    val paidPostVideoRectLogoSize: Int? = null
)
