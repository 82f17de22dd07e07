/*
 * Handles comment events on the story screen by delegating to the hosting fragment.
 * openStoryComments reads the article currently loaded in the fragment's view model. If no article
 * is loaded, it does nothing. Otherwise it tracks the click and a page view, then opens the
 * comments screen with values taken from the article's metadata.
 */
package app.story2

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneza.unity.comments.events.UnityCommentsEventsHandler
import ch.valneza.unity.sdk.model.extensions.getArticleAuthor
import ch.valneza.unity.sdk.model.extensions.is20minLifestyle

/**
 * Handles comments related events on story screen
 */
class StoryCommentsHandler(private val fragment: StoryDetailsFragment) : UnityCommentsEventsHandler {

    override fun openCommentingRules() {
        fragment.unityNavigationViewModel.openCommentingRules()
    }

    override fun openStoryComments() {
        // Inside run the article is the receiver, so id, title, content and type refer to it.
        fragment.viewModel.articleData.value?.data?.unityArticle?.run {
            fragment.trackingManager.trackAllCommentsClick(this)
            fragment.pageViewTracker.get().trackPageView(id)

            fragment.navigator.openComments(
                fragment,
                id = id!!,
                title = title,
                customCommentingEnabled = content?.meta?.settings?.commentingEnabled?.toBoolean() ?: false,
                comments = content?.meta?.clientdata?.community?.comments?.toIntOrNull() ?: 0,
                url = content?.meta?.url,
                previewMode = false,
                trackingUrlPath = fragment.storyTrackModel()?.mainCategoryFullUrlPath
                    ?: content?.meta?.mainCategoryFullUrlPath,
                isHighCommentRisk = this.isHighCommentRisk,
                publishDate = content?.meta?.published,
                articleType = this.type,
                author = getArticleAuthor(),
                is20minLifestyle = this.is20minLifestyle(),
                fromStory = true,
                mainCategory = content?.meta?.mainCategory,
                mainCategoryName = content?.meta?.mainCategoryName
            )
        }
    }
}
