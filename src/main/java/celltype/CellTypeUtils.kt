package celltype

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment

/**
 * Cell types of a section's own teasers (a slider or widget row): a teaser without one takes the
 * section's cell type, or "small" when the section has none; ads and teasers that already have a
 * cell type keep theirs.
 */
object CellTypeUtils {

    private const val DEFAULT_CELL_TYPE = "small"

    @JvmStatic
    fun updateCellTypes(section: SectionContent) {
        val cellType = section.cellType?.takeIf { it.isNotEmpty() } ?: DEFAULT_CELL_TYPE
        section.items?.forEach { item ->
            if (item is ArticleTeaser && item.cellType.isNullOrEmpty() && !item.isAdvertisment()) {
                item.cellType = cellType
            }
        }
    }
}
