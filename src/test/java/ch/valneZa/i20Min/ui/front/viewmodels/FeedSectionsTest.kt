package ch.valneZa.i20Min.ui.front.viewmodels

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.sdk.model.domain.SectionItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The feed's sections as the category view model hands them to the ad prebids. */
class FeedSectionsTest {

    private fun teaser(id: String) = ArticleTeaser(id = id)

    @Test
    fun feedIsCutAtEachHeaderAndTheRangesCoverItInOrder() {
        val feed: List<FeedItem> = listOf(
            teaser("a"), teaser("b"),
            SectionItem(id = "s1"), teaser("c"),
            SectionItem(id = "s2"), teaser("d"), teaser("e"),
        )

        val ranges = getRanges(feed.getSections())

        assertEquals(listOf(0..1, 2..3, 4..6), ranges)
        assertEquals(listOf("s2", "d", "e"), getSection(feed, ranges[2]).map { (it as? ArticleTeaser)?.id ?: (it as SectionItem).id })
    }

    @Test
    fun handedOutOrMissingRangesGiveNoItemsAndRangesPastTheEndAreCut() {
        val feed: List<FeedItem> = listOf(teaser("a"), teaser("b"))

        assertTrue(getSection(feed, IntRange.EMPTY).isEmpty())
        assertTrue(getSection(feed, null).isEmpty())
        assertEquals(1, getSection(feed, 1..5).size)
        assertTrue(getRanges(emptyList<FeedItem>().getSections()).isEmpty())
    }

    @Test
    fun sectionWithAContentUrlLoadsFromItAndNestedSectionsAreFlattened() {
        assertTrue(isMostConsumed(SectionContent(contentUrl = "https://feeds.example/slider?limit=4")))
        assertFalse(isMostConsumed(SectionContent(categoryId = "12")))

        val nested = SectionContent(items = listOf(teaser("x"), teaser("y")))
        val remapped = listOf(teaser("a"), nested).remapFromSection()

        assertEquals(listOf("a", "x", "y"), remapped.map { (it as ArticleTeaser).id })
    }
}
