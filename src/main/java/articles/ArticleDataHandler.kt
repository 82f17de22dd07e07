package articles

import android.widget.Toast
import androidx.lifecycle.Observer
import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.ui.front.viewholders.FrontUiCallback
import ch.valneza.unitystory.domain.model.exceptions.NoContentRefreshException
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.domain.UnityStoryResult
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/**
 * Shows what the story view model loads. A refresh of a live ticker only patches the page (on
 * success). Otherwise the progress bar follows the loading, and a loaded story is opened: the
 * page's overlays of the story before are cleared, the community status, the visitors and the
 * related articles follow the new story, and it is tracked when the screen is on. A success
 * without a story closes the screen; an error without a story says so in a toast; refreshing and
 * errors leave the page as it is.
 */
class ArticleDataHandler(private val fragment: StoryDetailsFragment, private val kind: Int) : Observer<Resource<UnityStoryResult>> {
    override fun onChanged(value: Resource<UnityStoryResult>) {
        if (value.status == Resource.Status.REFRESHING || fragment.view == null) return
        val result = value.data
        val jsObject = fragment.jsObjectOrNull() ?: return
        if (result?.isContentRefresh == true) {
            if (value.status == Resource.Status.SUCCESS) {
                jsObject.setUnityStoryResult(result)
                fragment.ticketJSBridge.storyToRefresh = result.storyHtml ?: ""
                fragment.binding.webView.refreshTickerStoryData(result.unityArticle, result.isBatchLoading)
            }
            return
        }
        fragment.binding.insProgressBar.root.visibility =
            if (value.status == Resource.Status.LOADING) android.view.View.VISIBLE else android.view.View.GONE
        if (value.status == Resource.Status.ERROR && result == null && value.error !is NoContentRefreshException) {
            Toast.makeText(fragment.requireContext(), R.string.ErrorDownloadingStory, Toast.LENGTH_LONG).show()
        }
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
        val ticker = fragment.ticketJSBridge
        // A ticker page asks for newer events and the batch of older ones (loadStory's fromPush and
        // withTransition loads).
        if (article.isTicker && !ticker.requestUpdate.hasObservers()) {
            ticker.init()
            fragment.binding.webView.addJavascriptInterface(ticker, "TickerAutoUpdateJSBridge")
            ticker.requestUpdate.observe(fragment.viewLifecycleOwner) { fragment.loadStory(true, true, true) }
            ticker.requestNextBatch.observe(fragment.viewLifecycleOwner) { FrontUiCallback(fragment, 2)(it) }
        }
        fragment.binding.webView.openStory(article, result.storyHtml ?: "")
        if (fragment.isResumed && !fragment.isHidden) fragment.onStoryShown()
    }
}
