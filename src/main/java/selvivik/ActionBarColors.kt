package selvivik

import ch.valneZa.i20Min.base.R as BaseR

/**
 * Colour and dimension resource ids of the story action bar. The defaults are the news set;
 * lifestyle and video stories give their own values.
 */
data class ActionBarColors(
    val backgroundColor: Int = BaseR.color.actionBarBackgroundNews,
    val defaultBackgroundColor: Int = BaseR.color.actionBarBackgroundFallbackNews,
    val buttonTextColor: Int = BaseR.color.actionButtonTextNews,
    val buttonTextEnabledColor: Int = BaseR.color.actionButtonEnabledNews,
    val buttonIconColor: Int = BaseR.color.actionButtonBorderNews,
    val buttonArcIconColor: Int = BaseR.color.actionButtonBorderOpenNews,
    val labelColor: Int = BaseR.color.actionButtonLabelNews,
    val labelDisabledColor: Int = BaseR.color.actionButtonDisabledNews,
    val buttonOpenedTextColor: Int = BaseR.color.actionButtonOpenedNews,
    val buttonDisabledTextColor: Int = BaseR.color.actionButtonDisabledIconNews,
    val labelBottomDisabledColor: Int = BaseR.color.actionLabelDisabledNews,
    val labelBottomEnabledColor: Int = BaseR.color.actionButtonEnabledNews,
    val iconDimens: Int = BaseR.dimen.border_action_height,
    val valsavel: Boolean = false
)
