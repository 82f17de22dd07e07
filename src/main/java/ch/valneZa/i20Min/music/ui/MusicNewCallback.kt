/*
 * Routes one callback by kind: 0 hands a category list to MusicNewFragment.initViewPager, 1 opens
 * an embed category through a BaseVideoFragment's navigator, and any other kind passes the target
 * and a possibly null Throwable to i0_2.cancelConsumed.
 */
package ch.valneZa.i20Min.music.ui

import ch.valneZa.i20Min.music.domain.model.MusicCategoryModel
import ch.valneZa.i20Min.subcategoriesoverlay.isEmbeds
import ch.valneZa.i20Min.video.ui.base.BaseVideoFragment
import j70.i0_2
import j70.n2_2
import selection.SubcategorySelection

// kind selects which of the bundled callbacks runs for the given target
class MusicNewCallback(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> (target as MusicNewFragment).initViewPager(value as List<MusicCategoryModel>)
        1 -> {
            val selection = value as SubcategorySelection
            val item = (selection as? SubcategorySelection.Category)?.categoryItem
            // Only a Category selection whose item is an embed opens anything; other selections,
            // non-embed items and a null navigator do nothing.
            if (item != null && item.isEmbeds()) {
                (target as BaseVideoFragment<*>).navigator?.openEmbedCategory(item, false)
            }
            // Branches 1 and 2 return Unit so that every kind yields a value.
            Unit
        }
        else -> {
            i0_2.cancelConsumed(target as n2_2, value as Throwable?)
            Unit
        }
    }
}
