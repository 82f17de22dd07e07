/*
 * Removes a related-articles entry whose advertisement failed to load by submitting a filtered
 * copy of the adapter's list.
 */
package app.story2

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment

final class RelatedArticlesAdListener(val fragment: StoryDetailsFragment) : UnityAdListener() {

    override fun onAdFailedToLoad(type: String, slot: String?, message: String?) {
        // Returns early once the fragment's view is gone, so a late ad callback leaves the list
        // alone.
        if (this.fragment.view == null) {
            return
        }

        // relatedArticlesAdapter is asserted non-null. With slot "ad-1", only an advertisement
        // teaser with id "ad-1" is dropped; every other item keeps its place.
        val list = this.fragment.relatedArticlesAdapter!!.currentList
        val destination = ArrayList<FeedItem>()
        for (element in list) {
            val feedItem = element as FeedItem
            // Drop the advertisement teaser whose ad failed to load
            if (feedItem !is ArticleTeaser || !feedItem.isAdvertisment() || feedItem.id != slot) {
                destination.add(feedItem)
            }
        }

        this.fragment.relatedArticlesAdapter!!.submitList(destination)
    }
}
