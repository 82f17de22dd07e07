package valsavel

import androidx.annotation.StyleRes

/**
 * Text appearances of a category tab bar: one pair for the normal look and one for the valsavel
 * look, which applies while the valsavel design is on. In each pair the *TabViewStyle is the
 * selected tab's appearance (the tab bars pass their "Selected" styles there) and the
 * *TabViewSelectedStyle the other tabs'.
 */
class TabStyle(
    @StyleRes val normalTabViewStyle: Int,
    @StyleRes val normalTabViewSelectedStyle: Int,
    @StyleRes val valsavelTabViewStyle: Int,
    @StyleRes val valsavelTabViewSelectedStyle: Int
) {
    var isValsavel: Boolean = false

    @StyleRes
    fun getSelectedStyle(): Int = if (isValsavel) valsavelTabViewStyle else normalTabViewStyle

    @StyleRes
    fun getUnSelectedStyle(): Int = if (isValsavel) valsavelTabViewSelectedStyle else normalTabViewSelectedStyle
}
