package app.adapter

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.sdk.model.domain.FeedItem

/**
 * The base of the app's paged teaser lists (the search results): the feed items of the current
 * paged list, compared with [diffCallback] when a new list comes; binding an item near the end loads
 * the next page.
 */
abstract class ArticleAdapter(diffCallback: DiffUtil.ItemCallback<FeedItem>) :
    PagedListAdapter<FeedItem, RecyclerView.ViewHolder>(diffCallback)
