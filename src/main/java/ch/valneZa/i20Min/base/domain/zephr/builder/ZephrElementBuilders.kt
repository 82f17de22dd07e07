package ch.valneZa.i20Min.base.domain.zephr.builder

import android.content.Context
import ch.valneza.tmn.data.models.network.UserJourneyElement
import ch.valneza.unitystory.misc.extensions.replaceKey

/*
 * The overlay's element kinds. Each fills its template (assets zephrTemplates/<type>.html, or the
 * prefixed one inside a paragraph when the app has it) with the element's values.
 */

private fun ZephrTemplateBasedHtmlBuilder.template(prefix: String, name: String = type): String =
    loadArticleElementTemplate(prefix + name).ifEmpty { loadArticleElementTemplate(name) }

/** A heading. */
class ZephrTitleBuilder(context: Context) : ZephrTemplateBasedHtmlBuilder(context) {
    override val type = "title"

    override fun isElementValid(element: UserJourneyElement) = !(element.html ?: element.title).isNullOrBlank()

    override fun build(element: UserJourneyElement, prefix: String): String =
        template(prefix).replaceKey("html", element.html ?: element.title).replaceKey("alignClassName", element.alignmentClass)
}

/** Text that the journey sends as HTML. */
class ZephrHtmlHtmlBuilder(context: Context) : ZephrTemplateBasedHtmlBuilder(context) {
    override val type = "html"

    override fun isElementValid(element: UserJourneyElement) = !(element.html ?: element.text).isNullOrBlank()

    override fun build(element: UserJourneyElement, prefix: String): String =
        template(prefix).replaceKey("html", element.html ?: element.text).replaceKey("alignClassName", element.alignmentClass)
}

/** A picture, with its dark-mode source where it has one. */
class ZephrHtmlImageBuilder(context: Context) : ZephrTemplateBasedHtmlBuilder(context) {
    override val type = "image"

    override fun isElementValid(element: UserJourneyElement) = !element.srcLight.isNullOrBlank()

    override fun build(element: UserJourneyElement, prefix: String): String =
        template(prefix).replaceKey("srcLight", element.srcLight)
            .replaceKey("srcDark", element.srcDark ?: element.srcLight)
            .replaceKey("alignClassName", element.alignmentClass)
}

/** A link that opens in the app. */
class ZephrHtmlLinkBuilder(context: Context) : ZephrTemplateBasedHtmlBuilder(context) {
    override val type = "link"

    override fun isElementValid(element: UserJourneyElement) = !element.urlApp.isNullOrBlank()

    override fun build(element: UserJourneyElement, prefix: String): String =
        template(prefix).replaceKey("url", element.urlApp)
            .replaceKey("title", element.html ?: element.title)
            .replaceKey("alignClassName", element.alignmentClass)
}

/** The login button or link; a click calls the overlay's bridge with the source and login case. */
class ZephrHtmlLoginBuilder(context: Context) : ZephrTemplateBasedHtmlBuilder(context) {
    override val type = "login"

    override fun isElementValid(element: UserJourneyElement) = !(element.html ?: element.title).isNullOrBlank()

    override fun build(element: UserJourneyElement, prefix: String): String =
        template(prefix, if (element.variant == "button") "$type-button" else type)
            .replaceKey("title", element.html ?: element.title)
            .replaceKey("source", element.source)
            .replaceKey("loginCase", element.loginCase)
            .replaceKey("alignClassName", element.alignmentClass)
}
