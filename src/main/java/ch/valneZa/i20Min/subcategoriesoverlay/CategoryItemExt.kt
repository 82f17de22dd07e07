/*
 * Null-safe check: true when meta type is embeds or type is internal.
 */
package ch.valneZa.i20Min.subcategoriesoverlay

import ch.valneza.unitysdk.data.model.CategoryItem

fun CategoryItem?.isEmbeds(): Boolean {
    return this?.meta?.type == "embeds" || this?.type == "internal"
}
