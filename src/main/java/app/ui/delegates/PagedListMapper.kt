package app.ui.delegates

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.paging.PagedList
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.misc.extensions.model.setCellsType
import ch.valneza.unitysdk.data.repository.util.Listing

class PagedListMapper(private val viewModel: ArticleSearchContext) : (Listing<FeedItem>) -> LiveData<PagedList<FeedItem>> {
    override fun invoke(listing: Listing<FeedItem>): LiveData<PagedList<FeedItem>> {
        // Marks a new search so the state observer reacts to its first loading state
        viewModel.searchPending = true
        return listing.pagedList.map { list: PagedList<FeedItem> ->
            list.setCellsType()
            // The same PagedList instance is passed on after its cell types are set.
            list
        }
    }
}
