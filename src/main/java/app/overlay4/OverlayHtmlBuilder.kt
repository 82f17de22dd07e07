/*
 * Assembles the overlay page from a list of elements. buildOverlay picks the outer template by
 * device shape and inserts the body from buildHtml, which walks the elements in order, expands
 * paragraphs recursively and hands each other element to the handler registered for its type.
 * Handlers share nothing but their template lookup, so the output depends only on elements, flags
 * and the current device configuration.
 */
package app.overlay4

import android.content.Context

import ch.valneza.tmn.data.models.network.CustomOverlayElement
import ch.valneza.unity.domain.misc.extensions.isTablet
import ch.valneza.unity.ui.base.misc.extensions.isLandscapeOrientation
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateCache

class OverlayHtmlBuilder(
    elementHandlers: Set<ElementHandler>,
    private val context: Context
) {

    /**
     * If two handlers report the same type, associateBy keeps the later one.
     */
    private val handlersByType = elementHandlers.associateBy { it.type }

    fun loadOverlayTemplate(templateName: String): String? {
        return TemplateCache.loadTemplate(context, "customOverlayTemplates/$templateName.html")
    }

    fun buildHtml(
        elements: List<CustomOverlayElement?>?,
        prefix: String = "",
        isLifeStyle: Boolean = false
    ): String {
        // Fragments are appended in list order; null elements and unknown types add nothing.
        var htmlString = ""
        elements?.forEach { element ->
            when {
                // Paragraphs need no registered handler; their children are built with the
                // "paragraph-" prefix and never in lifestyle mode, and a missing paragraph
                // template drops the whole paragraph.
                element?.type == "paragraph" -> {
                    val childElements = buildHtml(element.elements, "paragraph-", false)
                    htmlString += loadOverlayTemplate("paragraph")?.replaceKey("alignClassName", element.alignmentClass)
                        ?.replaceKey("html", childElements) ?: ""
                }

                else -> {
                    val elementHandler = element?.type?.let {
                        handlersByType[it]
                    }
                    // Elements without a registered handler are skipped.
                    if (element != null && elementHandler != null) {
                        // A lifestyle login button uses one fixed template and ignores both the
                        // prefix and the handler, yet still needs a login handler registered to
                        // reach this branch.
                        htmlString += if (isLifeStyle && element.type == "login" && element.variant == "button") {
                            loadOverlayTemplate("login-button-lifestyle")?.replaceKey("title", element.html)
                                ?.replaceKey("source", element.source)
                                ?.replaceKey("loginCase", element.loginCase)
                                ?.replaceKey("alignClassName", element.alignmentClass)
                        } else {
                            elementHandler.build(element, prefix)
                        } ?: ""
                    }
                }
            }
        }

        return htmlString
    }

    fun buildOverlay(elements: List<CustomOverlayElement?>?, lifestyle: Boolean = false): String? {
        val postfixTemplate =
            if (context.isTablet() && context.isLandscapeOrientation()) "TabletLand" else ""
        // Returns null when the outer template cannot be loaded.
        return loadOverlayTemplate("CustomOverlayTemplate$postfixTemplate")
            ?.replaceKey("BODYTEXT", buildHtml(elements, isLifeStyle = lifestyle))
    }
}
