/*
 * Produces the reader-feedback HTML block for an article element from its template. It fills in
 * the localized feedback text and link label along with the element's articleTitle and url.
 * isElementValid reports the element as valid only when isFeedbackEnabled is set.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

class DiscoReaderFeedbackBuilder @Inject constructor(
        val ctx: Context,
        val unityTargetConfig: UnityTargetConfig
) : TemplateBasedHtmlBuilder(
        ctx
) {

    override fun getType(): String = "reader-feedback"

    /**
     * The link label is read from the localization key ReaderFeedbackLink, but it fills the
     * template placeholder ReaderFeedbackLinkText.
     */
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (elementsInBetween: List<DomainArticleElement>) -> String
    ): String? = loadArticleElementTemplate(element)
            .replaceKey("ReaderFeedbackText", ctx.getUnityString("ReaderFeedbackText"))
            .replaceKey("ReaderFeedbackLinkText",ctx.getUnityString("ReaderFeedbackLink"))
            .replaceKey("title", element.articleTitle)
            .replaceKey("url", element.url)

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean =
            element.isFeedbackEnabled


}
