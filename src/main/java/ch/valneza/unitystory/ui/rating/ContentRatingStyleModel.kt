package ch.valneza.unitystory.ui.rating

import java.io.Serializable

/**
 * The look of the content-rating screen (resource ids), by content kind; [contentRatingViewStyleModel]
 * styles the rating view on it.
 */
data class ContentRatingStyleModel(
    val contentRatingBg: Int,
    val contentRatingTextColor: Int,
    val overlayColor: Int,
    val backgroundColor: Int,
    val logoDrawable: Int?,
    val isRatingEnabled: Boolean,
    val contentRatingViewStyleModel: ContentRatingViewStyleModel
) : Serializable

/**
 * The look of the rating view (resource ids).
 */
data class ContentRatingViewStyleModel(
    val textColor: Int,
    val borderColor: Int,
    val pointsTextColor: Int,
    val ratingIconColor: Int,
    val welcomeBackTextColor: Int,
    val selectedIconColor: Int,
    val clickedStarTextColor: Int,
    val cellNumbersStyle: Int,
    val resultNumbersColor: Int,
    val shareTextColor: Int,
    val resultCircleColor: Int,
    val resultLabelColor: Int,
    val resultProgressColor: Int,
    val progressDrawable: Int,
    val dividerDrawable: Int?,
    val headerStyleModel: ContentRatingViewHeaderStyleModel
) : Serializable

/**
 * The look of the rating view's header: text colour, padding in dp, whether the placeholder image
 * is always shown, and the text appearance.
 */
data class ContentRatingViewHeaderStyleModel(
    val headerTextColor: Int,
    val cardPadding: Int,
    val alwaysUsePlaceHolder: Boolean,
    val textAppearance: Int
) : Serializable
