/*
 * Holds optional left and right image values, each with a dark variant, plus height and padding
 * numbers; every field defaults to null.
 */
package ch.valneZa.design.view.brand.model

data class BrandImageSettings(
    var imageLeft: String? = null,
    var imageLeftDark: String? = null,
    var imageRight: String? = null,
    var imageRightDark: String? = null,
    var maxHeight: Int? = null,
    var maxHeightTablet: Int? = null,
    var paddingBottom: Int? = null,
    var paddingSide: Int? = null
)
