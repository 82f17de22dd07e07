/*
 * Three choices for the subcategory list: All, Cancel, or one wrapped child category.
 */
package ch.valneZa.i20Min.subcategoriesoverlay.domain.model.category

import ch.valneza.unitysdk.data.model.CategoryItem

sealed class SubcategoryType {

    object All : SubcategoryType()
    object Cancel : SubcategoryType()
    data class Subcategory(val subcategory: CategoryItem) : SubcategoryType()
}
