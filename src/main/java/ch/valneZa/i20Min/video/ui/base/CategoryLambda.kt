/*
 * Depending on kind, either opens a tab for a navigation value or acts as a category filter.
 */
package ch.valneZa.i20Min.video.ui.base

import ch.valneZa.i20Min.video.domain.model.category.CategoryNavigation
import ch.valneza.unitysdk.data.model.CategoryItem
import categories.isValidCategory

/** Holds several callbacks; [kind] selects which one runs. */
internal class CategoryLambda(private val target: Any?, private val kind: Int) :
    Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? =
        when(kind) {
            0 -> {
                val navigation = p1 as CategoryNavigation?
                (target as BaseVideoFragment<*>).openTab(navigation!!)
                Unit
            }
            else -> {
                val item = p1 as CategoryItem
                // Invalid categories yield true. A valid one yields true only when the type list
                // exists and lacks its type: with list [a, b], type c gives true and type a gives
                // false, and a null list gives false.
                if (item.isValidCategory()) {
                    val typeList = target as List<*>?
                    typeList != null && !typeList.contains(item.type)
                } else {
                    true
                }
            }
        }
}
