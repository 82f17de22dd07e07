/*
 * Checks the toClickTracking extension. It tests which position is reported from an explicit
 * position, the index argument or the item's place in the list. It also tests which list name and
 * category are used when a story id ties the teaser to a section, and that a section item gets no
 * tracking.
 */
package teasertracking

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.SectionContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TeaserClickTrackingTest {
    private val first = ArticleTeaser(id = "a", type = "story")
    private val second = ArticleTeaser(id = "b", type = "story")
    private val section = SectionContent(title = "Related", categoryId = "news", items = listOf(first, second))

    @Test
    fun thePlaceIsTheGivenPositionElseTheIndexElseThePlaceInTheList() {
        assertEquals(7, second.toClickTracking(listOf(first, second), "Story", 3, "app", section, position = 7)!!.position)
        assertEquals(3, second.toClickTracking(listOf(first, second), "Story", 3, "app", section)!!.position)
        // With index -1 and no position, the place comes from the list: second sits at index 1 of
        // [first, second].
        assertEquals(1, second.toClickTracking(listOf(first, second), "Story", -1, "app", section)!!.position)
        // Even with an empty list the position is 1, the same as second's index in the section's
        // items.
        assertEquals(1, second.toClickTracking(emptyList(), "Story", -1, "app", section)!!.position)
    }

    @Test
    fun aTeaserOpenedFromAStoryIsARelatedArticleOfTheSectionsList() {
        val details = first.toClickTracking(listOf(first), "Story", -1, "app", section, storyId = "s1")!!
        assertEquals("Related", details.listName)
        assertEquals("news", details.category)
        assertEquals(true, details.isRelatedArticle)
        // Without a section, the list name falls back to the "Story" argument passed in.
        assertEquals("Story", first.toClickTracking(listOf(first), "Story", -1, null, null)!!.listName)
    }

    @Test
    fun anItemThatIsNoArticleTeaserIsNotTracked() {
        assertNull(section.toClickTracking(listOf(section), "Story", 0, null, null))
    }
}
