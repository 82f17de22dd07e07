/*
 * Renders an article's tags section by filling a tag sub-template once per tag and inserting the
 * concatenated fragments into the tags section template under a localized title. isElementValid
 * accepts the element only when it has at least one tag.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

class DiscoTagsBuilder @Inject constructor(val ctx: Context) : DiscoTemplateBasedHtmlBuilder(ctx) {
    override fun getType(): String = "tags"

    /**
     * A null tags list counts as invalid, just like an empty one.
     */
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle) =
            element.tags?.isNotEmpty() == true

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (elementsInBetween: List<DomainArticleElement>) -> String
    ): String {
        val articleTagsElementTemplate = loadArticleElementTemplate(getType())
        val tagTemplate = loadArticleElementTemplate("tag")
        val builder = StringBuilder()
        // Each tag reuses the single loaded tagTemplate string, and tagImage is always blank; for
        // two tags, the two filled fragments are appended back to back.
        element.tags?.forEach {
            builder.append(tagTemplate
                    .replaceKey("tagImage", "")
                    .replaceKey("tagName", it.name)
                    .replaceKey("tagFeed", it.feed)
            )
        }
        return articleTagsElementTemplate
                .replaceKey("article_tags_section_title", ctx.getUnityString("StoryTagsTitle"))
                .replaceKey("tags", builder.toString())
    }
}
