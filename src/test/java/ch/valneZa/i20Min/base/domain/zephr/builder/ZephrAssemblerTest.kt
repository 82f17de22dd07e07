/*
 * Tests ZephrAssembler, which turns a list of UserJourneyElement into HTML. buildOverlay returns a
 * full document beginning with a doctype, and buildHtml returns the element markup. The assembler
 * is built from ZephrElementsModule's builders for titles, raw HTML, images, links and login. The
 * tests fix these rules. Elements come out in list order, and a paragraph wraps its children in a
 * div carrying its alignment class. Elements missing their content, or of an unknown type, are
 * left out. isLifestyle and a portrait sw600dp configuration change the styling.
 */
package ch.valneZa.i20Min.base.domain.zephr.builder

import ch.valneZa.i20Min.di.modules.ZephrElementsModule
import ch.valneza.tmn.data.models.network.UserJourneyElement
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Zephr overlay page built from a journey's elements. */
@RunWith(RobolectricTestRunner::class)
class ZephrAssemblerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The builders are passed in this order: title, HTML, image, link, login.
     */
    private val assembler = ZephrElementsModule().let { module ->
        ZephrAssembler(
            module.provideZephrHtmlBuilder(
                module.getZephrTitleBuilder(context), module.getZephrHtmlHtmlBuilder(context),
                module.getZephrHtmlImageBuilder(context), module.getZephrHtmlLinkBuilder(context),
                module.getZephrHtmlLoginBuilder(context)
            ),
            context
        )
    }

    @Test
    fun elementsBecomeThePageInOrderAndParagraphsHoldTheirChildren() {
        val html = assembler.buildOverlay(listOf(
            UserJourneyElement(type = "title", html = "Read on"),
            UserJourneyElement(type = "paragraph", alignmentClass = "center", elements = listOf(
                UserJourneyElement(type = "html", html = "<b>free</b>")
            )),
            UserJourneyElement(type = "login", variant = "button", html = "Log in", source = "wall", loginCase = "comments")
        ))!!

        assertTrue(html.startsWith("<!DOCTYPE html>"))
        // indexOf gives -1 when the snippet is absent, so the range checks below also fail if any
        // part is missing; elements without an alignment class get an empty class attribute.
        val title = html.indexOf("<h2 class=\"\">Read on</h2>")
        val paragraph = html.indexOf("<div class=\"center\"><div class=\"\"><b>free</b></div>")
        // The login element's source and loginCase become the two arguments of the page's
        // openZephrLoginScreen call.
        val login = html.indexOf("openZephrLoginScreen('wall', 'comments')")
        assertTrue(title in 0 until paragraph)
        assertTrue(paragraph < login)
    }

    @Test
    fun elementsWithoutTheirContentOrOfUnknownKindAreLeftOut() {
        // An image with no address, a link with a title but no target, and an element of unknown
        // type "video" are all dropped; only the html element survives.
        val html = assembler.buildHtml(listOf(
            UserJourneyElement(type = "image"),
            UserJourneyElement(type = "link", title = "nowhere"),
            UserJourneyElement(type = "video", html = "clip"),
            UserJourneyElement(type = "html", html = "kept")
        ))!!

        assertFalse(html.contains("<img"))
        assertFalse(html.contains("nowhere"))
        assertFalse(html.contains("clip"))
        assertTrue(html.contains("kept"))
    }

    @Test
    fun theLifestyleLoginButtonHasItsOwnLook() {
        val button = listOf(UserJourneyElement(type = "login", variant = "button", html = "Log in"))

        // The lifestyle colour appears only when isLifestyle is true.
        assertTrue(assembler.buildHtml(button, isLifestyle = true)!!.contains("#F2B8A0"))
        assertFalse(assembler.buildHtml(button)!!.contains("#F2B8A0"))
    }

    /** The wide tablet page is for landscape; a tablet held upright gets the plain one. */
    @Test
    @Config(qualifiers = "sw600dp-port")
    fun aTabletInPortraitGetsThePlainPage() {
        // "padding: 16px 64px" marks the wide tablet page; even an empty element list yields a
        // page.
        assertFalse(assembler.buildOverlay(emptyList())!!.contains("padding: 16px 64px"))
    }
}
