/*
 * Renders an article's static infoboxes into HTML. build wraps all boxes in a single
 * staticinfoboxes div and appends it to the caller's buffer. buildHtml fills a cached template
 * with each box's title and with its elements rendered by the ElementListBuilder.
 */
package ch.valneza.unitystory.domain.elements

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.extensions.toDomainList
import ch.valneza.unitystory.misc.util.TemplateCache

object DiscoInfoboxBuilder {
    private fun buildHtml(
        article: UnityArticle,
        box: UnityArticle.StoryInfobox,
        htmlAssembler: ElementListBuilder,
        onlineMode: Boolean,
    ): String {
        // Every converted element gets this one shared infobox element as its parentUnityArticle.
        val parentElement = DomainArticleElement("infobox")
        val list = box.content?.elements?.toDomainList()
        list?.forEach { element -> element.parentUnityArticle = parentElement }

        // A missing template becomes an empty string before the html and title keys are replaced,
        // and a null title is filled in as empty.
        return TemplateCache.loadTemplate(
            htmlAssembler.context,
            "unityStoryTemplates/disco/story-static-infobox.html"
        )
            .orEmpty()
            .replaceKey("html", htmlAssembler.produceHtmlFromElements(list, article, onlineMode)
                .toString())
            .replaceKey("title", box.title.orEmpty())
    }

    fun build(
        article: UnityArticle,
        html: StringBuilder,
        htmlAssembler: ElementListBuilder,
        onlineMode: Boolean,
    ) {
        val infoboxes = article.content?.meta?.infobox
        // An article with no infoboxes returns here, so html gets no empty wrapper div.
        if (infoboxes.isNullOrEmpty()) return

        val infoboxesPartial = StringBuilder("<div class=\"staticinfoboxes\">")

        article.content?.meta?.infobox?.forEach { box ->
            infoboxesPartial.append(buildHtml(article, box, htmlAssembler, onlineMode))
        }
        infoboxesPartial.append("</div>")
        html.append(infoboxesPartial)
    }


}
