/*
 * Renders an article header element to HTML by loading its template and replacing placeholder keys
 * with fields of the DomainArticleElement. build chains the substitutions, and getTimeElement
 * supplies the time fragment from one of three sub-templates. Template loading comes from the
 * DiscoTemplateBasedHtmlBuilder base, and build is marked for a worker thread.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

class DiscoHeaderBuilder @Inject constructor(val ctx: Context) : DiscoTemplateBasedHtmlBuilder(ctx) {

    override fun getType(): String = "header"

    /**
     * Visibility keys follow content: null or empty imagesHtml gives avatarsDisplay none and no
     * avatars, authorsDisplay stays inline for an opinion even with no author, and
     * multiple-authors needs an authorsCount of at least 2.
     */
    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (elementsInBetween: List<DomainArticleElement>) -> String
    ): String? =
        loadArticleElementTemplate(element)
            .replaceKey("premium", "")
            .replaceKey("commentary", if (element.isCommentary) "-commentary" else "")
            .replaceKey("titleheader", element.htmlText?.takeIf(String::isNotEmpty).let {
                // A null or empty htmlText leaves titleheader empty rather than inserting an empty
                // span.
                if (it != null) "<span class=\"titleheader\">${element.htmlText}</span>"
                else ""
            })
            .replaceKey("title", element.quote)
            .replaceKey("lead", element.url)
            .replaceKey("avatarsDisplay", if (element.imagesHtml.isNullOrEmpty()) "none" else "inline-flex")
            .replaceKey("avatars", if (element.imagesHtml.isNullOrEmpty()) "" else element.imagesHtml)
            .replaceKey("multiple-authors", if (element.authorsCount > 1) "multiple" else "")
            .replaceKey("authorsDisplay", if (element.author?.length?.let { it > 0 } == true || element.isOpinion) "inline" else "none")
            .replaceKey("opinion", if (element.isOpinion) "<span class=\"opinion-indicator\">${context.getUnityString("Opinion")}</span>" else "")
            .replaceKey("names", element.author)
            .replaceKey("time", getTimeElement(element))

    /**
     * isLive true takes precedence and shows the localized UpdateLater text; otherwise a non-empty
     * updateDate uses time-updated, with the indicator hidden by inline style unless
     * isUpdateIndicatorVisible; otherwise time-published shows date.
     */
    private fun getTimeElement(element: DomainArticleElement) =
        if (element.isLive == true) {
            loadArticleElementTemplate("update-follows")
                    .replaceKey("update_follows", ctx.getUnityString("UpdateLater"))

        } else {
            if (!element.updateDate.isNullOrEmpty()) {
                loadArticleElementTemplate("time-updated")
                    .replaceKey("updated_at", element.updateDate)
                    .replaceKey("indicator_visibility", if (element.isUpdateIndicatorVisible) "" else "display:none;")
            } else {
                loadArticleElementTemplate("time-published")
                        .replaceKey("date", element.date)
            }
        }
}
