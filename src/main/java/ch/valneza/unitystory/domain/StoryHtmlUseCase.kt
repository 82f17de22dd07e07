package ch.valneza.unitystory.domain

import android.content.Context
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.domain.elements.ElementListBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoAuthorStringBuilder
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.domain.model.exceptions.NoContentRefreshException
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.extensions.toDomainList
import ch.valneza.unitystory.misc.util.TemplateCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Loads a story and makes the HTML that the story screen shows: its elements (those of a type the
 * screen can't show left out; the header with the story's authors) built by [elementListBuilder]
 * and its ticker events, in the story page template, or alone when the app has no template. The
 * ticker's later loads bring only their own events: each result's article holds all the events
 * shown so far, from which the next load counts.
 */
class StoryHtmlUseCase(
    private val context: Context,
    private val unityRepository: UnityRepository,
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider,
    private val elementListBuilder: ElementListBuilder
) {
    /** The story as last loaded, with all the ticker events shown so far. */
    private var shown: UnityStoryResult? = null

    fun loadStory(parameters: UnityStoryParameters): Flow<Resource<UnityStoryResult>> =
        unityRepository.loadStory(
            storyId = parameters.storyId,
            isLoggedState = null,
            categoryId = parameters.categoryId,
            shouldFetch = parameters.shouldFetch,
            storyUrl = parameters.url
        ).map { resource ->
            val article = resource.data
            when {
                // A refresh that brings no ticker events leaves the shown story as it is.
                resource.status == Resource.Status.SUCCESS && parameters.isContentRefresh &&
                    article?.content?.events.isNullOrEmpty() ->
                    Resource.error(NoContentRefreshException(), shown?.copy())
                article == null -> Resource(resource.status, null, resource.error)
                else -> Resource(resource.status, buildResult(article, parameters.notValidTypes).also { result ->
                    if (resource.status == Resource.Status.SUCCESS) keepShown(result, parameters)
                }, resource.error)
            }
        }

    /** A refresh or batch adds its events to those shown before, in [result]'s article too. */
    private fun keepShown(result: UnityStoryResult, parameters: UnityStoryParameters) {
        val content = result.unityArticle.content
        if ((parameters.isContentRefresh || parameters.isBatchLoading) && content != null) {
            content.events = shown?.unityArticle?.content?.events.orEmpty() + content.events.orEmpty()
        }
        shown = result
    }

    private fun buildResult(article: UnityArticle, notValidTypes: List<String>?): UnityStoryResult {
        val authors = article.content?.meta?.authors.orEmpty()
        val elements = article.content?.elements.orEmpty().toDomainList()
            .filter { notValidTypes?.contains(it.type) != true }
            .onEach { element ->
                if (element.type == HEADER) {
                    element.author = authors.joinToString(", ") { DiscoAuthorStringBuilder.getAuthorNameHtml(it) }
                    element.authorsCount = authors.size
                }
            }
        return UnityStoryResult(
            unityArticle = article,
            storyHtml = buildHtml(article, elements),
            elements = elements,
            shareUrl = fbConfigValuesProvider.getShareUrl(article.content?.meta?.url)
        )
    }

    private fun buildHtml(article: UnityArticle, elements: List<DomainArticleElement>): String {
        val body = elementListBuilder.produceHtmlFromElements(elements, article, true).toString()
        val events = article.content?.events.orEmpty().joinToString("") { it.html.orEmpty() }
        return TemplateCache.loadTemplate(context, STORY_TEMPLATE)
            ?.replaceKey("title", article.content?.article?.title)
            ?.replaceKey("html", body)
            ?.replaceKey("events", events)
            ?: body + events
    }

    companion object {
        const val STORY_TEMPLATE = "unityStoryTemplates/story.html"
        private const val HEADER = "header"
    }
}
