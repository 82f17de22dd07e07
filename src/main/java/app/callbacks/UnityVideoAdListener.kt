/*
 * Reacts to ad load failures by removing the matching ad teaser from the video fragment's feed,
 * resubmitting a filtered copy of the adapter's list.
 */
package app.callbacks

import ch.valneZa.i20Min.video.databinding.UnityVideoViewFragmentBinding
import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import feed.ArticlesListAdapter

/** Removes the advertisement teaser whose ad failed to load from the video feed. */
class UnityVideoAdListener(private val fragment: UnityVideoViewFragment) : UnityAdListener() {
    public override fun onAdFailedToLoad(adType: String, adId: String?, errorMessage: String?) {
        // Returns before the binding is read when the fragment has no view.
        if (fragment.view == null) return
        val adapter = (fragment.binding as UnityVideoViewFragmentBinding).vwfRecyclerView.adapter as? ArticlesListAdapter ?: return
        val filtered = adapter.getCurrentList()
            .filter { feedItem -> feedItem !is ArticleTeaser || !(feedItem.isAdvertisment() && feedItem.id == adId) }
        adapter.submitList(filtered)
    }
}
