/*
 * Runs deferred work for several owners from one Runnable, chosen by kind. Each branch casts owner
 * and payload to the types that kind expects, so a mismatched pair throws ClassCastException when
 * run rather than when built. CommentingOverlayController posts kind 0 with itself and a slug.
 */
package app.overlay2

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneza.tmn.data.models.network.CustomOverlaySlug
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.misc.extensions.isValidContextForDisplayingUI
import jp.g1_2
import lp.g0_2
import np.f_2

// kind 0 shows a custom overlay, kind 1 reports enabled audio, any other kind opens the story content
class DeferredCallback(private val kind: Int, private val owner: Any, private val payload: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val controller = owner as CommentingOverlayController
                // With a null host nothing happens. Otherwise every login result the overlay
                // reports is posted to onLoggedData.
                controller.host?.openCustomOverlay(payload as CustomOverlaySlug) { controller.onLoggedData.postValue(it) }
            }
            1 -> {
                val holder = owner as g0_2
                (holder.b as g1_2).onAudioEnabled(payload as f_2)
            }
            else -> {
                val fragment = owner as StoryDetailsFragment
                // The callback can fire after the fragment has lost its activity or been
                // invalidated; in that case nothing is opened.
                if(fragment.activity != null &&
                    fragment.activity?.isValidContextForDisplayingUI() == true && !fragment.isInvalidated) {
                    val storyUrl = fragment.arguments?.getString("storyUrl")
                    val article = payload as UnityArticle
                    val isTicker = article.type == "ticker"
                    val iframeDelegate = fragment.storyWebCallback
                    // The checks are ordered so the first match wins. For example, a ticker that
                    // also has video opens in the web view and never reaches playVideo.
                    if(isTicker || article.isRenderInWebView()){
                        val storyUrlForGallery = fragment.unityFBConfigValuesProvider.getStoryUrlForWebView(article.content?.meta?.teaser?.default?.url)
                        iframeDelegate.openWebsiteUrl(false, storyUrlForGallery, true, article)
                    }else if(article.content?.link != null){
                        val linkData = requireNotNull(article.content?.link)
                        // A null openInNewWindow counts as false.
                        iframeDelegate.openWebsiteUrl(linkData.openInNewWindow == true, linkData.url, true, article)
                    }else if(article.content?.slideshow != null){
                        val storyUrlForGallery = fragment.arguments?.getString("storyUrl")
                        // A slideshow needs the storyUrl argument; without it nothing opens.
                        if (storyUrlForGallery != null) {
                            fragment.navigator.openSlideshow(storyUrlForGallery, fragment.isLifestyle())
                        }
                    }else if(article.content?.video != null){
                        // storyUrl may be null here, because the argument is not checked on this
                        // path.
                        iframeDelegate.playVideo(storyUrl, true)
                    }
                }
            }
        }
    }
}
