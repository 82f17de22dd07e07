/*
 * Handles a tap on a search result by first recording click tracking and then opening the article
 * through the fragment's navigator.
 */
package app.ui.delegates

import app.factory.Navigator
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.search.SearchFragment
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneZa.i20Min.base.ui.CommunityButton

class SearchItemClickHandler(private val fragment: SearchFragment) : (FeedItem, CommunityButton) -> Unit {
    /**
     * Tracking gets a new list copied from the adapter's current list, or an empty list when there
     * is none.
     */
    override fun invoke(item: FeedItem, button: CommunityButton) {
        (fragment.navigator.get() as Navigator).clickTracking(
            item,
            CommunityButton.NONE,
            fragment.adapter.currentList?.toList() ?: listOf(),
            null,
            R.layout.search_item
        )

        (fragment.navigator.get() as Navigator).handleArticleClickEvent(
            fragment,
            item,
            null,
            fragment.adapter.currentList,
            "search"
        )
    }
}
