/*
 * Turns a list of user journey elements into one HTML string by filling HTML templates from the
 * zephrTemplates folder. The injected handlers are indexed by their type in the init block, so
 * buildHtml can look up each element's handler. Paragraph elements are handled inline and recurse
 * into their children with a "paragraph-" prefix. buildOverlay then places that HTML into a page
 * template chosen by device form and orientation.
 */
package ch.valneZa.i20Min.base.domain.zephr.builder

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.tmn.data.models.network.UserJourneyElement
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.misc.extensions.isTablet
import ch.valneza.unity.ui.base.misc.extensions.isLandscapeOrientation
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateCache

import javax.inject.Inject

@AppScope
class ZephrAssembler @Inject constructor(
    elementHandlers: Set<@JvmSuppressWildcards ZephrHtmlBuilder>,
    private val context: Context
) {
    /**
     * If two handlers report the same type, the one iterated later in the set replaces the earlier
     * one.
     */
    private val handlersByType = mutableMapOf<String, ZephrHtmlBuilder>()

    init {
        elementHandlers
            .forEach { builder -> handlersByType[builder.type] = builder }
    }

    @WorkerThread
    fun buildHtml(
        elements: List<UserJourneyElement?>?,
        prefix: String = "",
        isLifestyle: Boolean = false
    ): String? {
        return buildString {
            elements?.forEach {

                if (it?.type == "paragraph") {

                    // The children are rendered by a recursive call, so nested paragraphs recurse
                    // again; that call uses the default isLifestyle of false. A missing template
                    // yields an empty string rather than null.
                    val paragraphText = loadTemplate("paragraph")
                        ?.replaceKey("alignClassName", it.alignmentClass)
                        ?.replaceKey("html", buildHtml(it.elements, "paragraph-") ?: "")
                        ?: ""

                    append(paragraphText)

                    return@forEach
                }

                // Null elements, elements without a type and types with no registered handler are
                // skipped without output.
                val type = it?.type ?: return@forEach
                val handler = handlersByType[type] ?: return@forEach

                // Invalid elements are dropped before either the lifestyle template or the handler
                // is used.
                if (!handler.isElementValid(it)) return@forEach
                append(
                    // the lifestyle login button uses its own template instead of the registered handler
                    if(isLifestyle && type == "login" && it.variant == "button") {
                        loadTemplate("login-button-lifestyle")
                            ?.replaceKey("title", it.html)
                            ?.replaceKey("source", it.source)
                            ?.replaceKey("loginCase", it.loginCase)
                            ?.replaceKey("alignClassName", it.alignmentClass)
                    }
                    else
                    handler.build(it, prefix) ?: ""
                )
            }

        }
    }

    @WorkerThread
    fun buildOverlay(
        elements: List<UserJourneyElement?>?,
        isLifestyle: Boolean = false
    ): String? {
        // On a tablet in landscape this picks ZephrTemplateTabletLand.html, otherwise
        // ZephrTemplate.html.
        val isTabLand = context.isTablet() && context.isLandscapeOrientation()
        val baseTemplate = "ZephrTemplate" + if (isTabLand) "TabletLand" else ""
        // Returns null when the page template cannot be loaded. Otherwise BODYTEXT receives the
        // built body.
        return loadTemplate(baseTemplate)?.replaceKey("BODYTEXT", buildHtml(elements, isLifestyle = isLifestyle))
    }

    private fun loadTemplate(type: String): String? =
        TemplateCache.loadTemplate(context, "zephrTemplates/$type.html")
}
