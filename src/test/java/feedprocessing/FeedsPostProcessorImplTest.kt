/*
 * Tests FeedsPostProcessorImpl.process on a mixed list. Ad items must be changed in place and the
 * very same list returned, while non-ad items stay untouched. The second test covers a null ad
 * path and a null list.
 */
package feedprocessing

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** A loaded page's ad slots take the feed's ad path where they lack a category, and one correlator. */
class FeedsPostProcessorImplTest {

    private val processor = FeedsPostProcessorImpl()

    @Test
    fun adSlotsTakeTheAdPathAndShareOneCorrelator() {
        val article = ArticleTeaser(id = "1", type = "article")
        val slot = ArticleTeaser(id = "ad-1", type = "ad")
        val placed = ArticleTeaser(id = "ad-2", type = "ad", category = "sport", correlator = "42")
        // Counts as an ad through cellType instead of type, and still receives the shared
        // correlator.
        val other = ArticleTeaser(id = "ad-3", cellType = "ad")
        val items = listOf<FeedItem>(article, slot, placed, other)

        val result = processor.process(items, "front/prime")

        assertSame(items, result)
        assertEquals("front/prime", slot.category)
        assertEquals("sport", placed.category)
        assertEquals("42", placed.correlator)
        // The correlator's value is not fixed. The test only requires that slot and other get the
        // same one, while placed keeps its own "42".
        assertNotNull(slot.correlator)
        assertEquals(slot.correlator, other.correlator)
        assertNull(article.category)
        assertNull(article.correlator)
    }

    @Test
    fun withoutAdPathOrItemsNothingIsInvented() {
        val slot = ArticleTeaser(id = "ad-1", type = "ad")
        processor.process(listOf(slot), null)
        assertNull(slot.category)
        // A null item list yields null, not an empty list.
        assertNull(processor.process(null, "front"))
    }
}
