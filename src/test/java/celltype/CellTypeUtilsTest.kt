package celltype

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import org.junit.Assert.assertEquals
import org.junit.Test

/** A section's teasers without a cell type take the section's (else "small"); ads and typed teasers keep theirs. */
class CellTypeUtilsTest {

    @Test
    fun untypedTeasersTakeTheSectionsCellType() {
        val plain = ArticleTeaser()
        val typed = ArticleTeaser(cellType = "big")
        val ad = ArticleTeaser(type = "ad")
        val section = SectionContent(cellType = "medium", items = mutableListOf<FeedItem>(plain, typed, ad))
        CellTypeUtils.updateCellTypes(section)
        assertEquals("medium", plain.cellType)
        assertEquals("big", typed.cellType)
        assertEquals(null, ad.cellType)
        // A section without cell type gives "small".
        val other = ArticleTeaser()
        CellTypeUtils.updateCellTypes(SectionContent(items = mutableListOf<FeedItem>(other)))
        assertEquals("small", other.cellType)
    }
}
