package articles

import androidx.lifecycle.Observer
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.domain.UnityStoryResult
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/**
 * Shows what the story view model loads. A refresh of a live ticker only patches the page (on
 * success). Otherwise the progress bar follows the loading, and a loaded story is opened: the
 * page's overlays of the story before are cleared, the community status, the visitors and the
 * related articles follow the new story, and it is tracked when the screen is on. A success
 * without a story closes the screen; refreshing and errors leave the page as it is.
 */
class ArticleDataHandler(private val fragment: StoryDetailsFragment, private val kind: Int) : Observer<Resource<UnityStoryResult>> {
    override fun onChanged(value: Resource<UnityStoryResult>) {
        if (value.status == Resource.Status.REFRESHING || fragment.view == null) return
        val result = value.data
        val jsObject = fragment.jsObjectOrNull() ?: return
        if (result?.isContentRefresh == true) {
            if (value.status == Resource.Status.SUCCESS) {
                jsObject.setUnityStoryResult(result)
                fragment.binding.webView.refreshTickerStoryData(result.unityArticle, result.isBatchLoading)
            }
            return
        }
        fragment.binding.insProgressBar.root.visibility =
            if (value.status == Resource.Status.LOADING) android.view.View.VISIBLE else android.view.View.GONE
        if (value.status != Resource.Status.SUCCESS) return
        if (result == null) {
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            return
        }
        val article = result.unityArticle
        jsObject.clearOverlays()
        jsObject.setUnityStoryResult(result)
        article.id?.let { id ->
            fragment.overlayViewModel.setCommunityStatus(fragment.storyWebCallback.getArticleCommunityData(article))
            fragment.storyStateViewModel.loadVisitors(id)
        }
        fragment.binding.webView.openStory(article, result.storyHtml ?: "")
        if (fragment.isResumed && !fragment.isHidden) fragment.onStoryShown()
    }
}
