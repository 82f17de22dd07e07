/*
 * Checks two HTML builders for story elements. DiscoInfoboxBuilder appends a story's infoboxes to
 * its HTML, and DiscoTagsBuilder validates and renders a tags element. The ElementListBuilder used
 * here carries only the tags builder.
 */
package ch.valneza.unitystory.domain.elements

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoTagsBuilder
import ch.valneza.unitystory.domain.model.DomainArticleElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DiscoInfoboxBuilderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val assembler = ElementListBuilder(context, listOf(DiscoTagsBuilder(context)))

    /**
     * Builds an article with only the meta infobox list set; the tests use both a null list and an
     * empty one.
     */
    private fun article(infoboxes: List<UnityArticle.StoryInfobox>?) =
        UnityArticle(content = UnityArticle.Content(meta = UnityArticle.Meta(infobox = infoboxes)))

    @Test
    fun allInfoboxesGoIntoOneWrapperAndNoneLeaveTheHtmlAlone() {
        val html = StringBuilder("<p>story</p>")
        // An empty infobox list leaves the StringBuilder exactly as it was, with no empty wrapper
        // added.
        DiscoInfoboxBuilder.build(article(emptyList()), html, assembler, true)
        assertEquals("<p>story</p>", html.toString())

        DiscoInfoboxBuilder.build(article(listOf(UnityArticle.StoryInfobox(title = "a"), UnityArticle.StoryInfobox(title = "b"))), html, assembler, true)
        // Two infoboxes give a single staticinfoboxes wrapper rather than one per box, and the
        // appended block ends with a closing div.
        assertEquals(1, Regex("staticinfoboxes").findAll(html).count())
        assertTrue(html.endsWith("</div>"))
    }

    @Test
    fun tagsAreValidOnlyWhenThereAreSome() {
        val tags = DiscoTagsBuilder(context)
        val story = article(null)
        // A tags element is invalid with no tags list and with an empty one, and a single tag is
        // enough to make it valid; the article plays no part.
        assertFalse(tags.isElementValid(DomainArticleElement("tags"), story))
        assertFalse(tags.isElementValid(DomainArticleElement("tags", tags = emptyList()), story))
        assertTrue(tags.isElementValid(DomainArticleElement("tags", tags = listOf(DomainArticleElement.Tag("Zürich", "zh"))), story))
    }

    @Test
    fun eachTagLinksToItsFeedInsideTheTagsSection() {
        val element = DomainArticleElement(
            "tags", tags = listOf(DomainArticleElement.Tag("Zürich", "zh"), DomainArticleElement.Tag("Bern", "be"))
        )
        // The trailing lambda always returns an empty string, so the output shows only the
        // builder's own markup.
        val html = DiscoTagsBuilder(context).build(element, 0) { "" }

        assertTrue(html.startsWith("<div class=\"story-tags\">"))
        // Each tag becomes an anchor with class story-tag, in list order. The href is the tag's
        // second value and the link text is its name, so Tag("Zürich", "zh") gives href zh.
        assertEquals(
            listOf("zh" to "Zürich", "be" to "Bern"),
            Regex("<a class=\"story-tag\" href=\"([^\"]*)\">([^<]*)</a>").findAll(html).map { it.groupValues[1] to it.groupValues[2] }.toList()
        )
    }
}
