/*
 * Shows search results as article rows, plus an optional trailing network-state row for loading or
 * retry. Layout resource ids double as view types, so getItemViewType and onCreateViewHolder must
 * agree on them. Item diffing uses FeedItemDiff through the NetworkStateAdapter base.
 */
package app.ui.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.paging.NetworkStateAdapter
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.front.viewholders.ArticleViewHolder
import ch.valneZa.i20Min.ui.front.viewholders.NetworkStateItemViewHolder
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.base.FeedItemDiff
import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneZa.i20Min.base.ui.TabStyle

class SearchResultsAdapter(
    val retryCallback: () -> Unit,
    private val itemClickCallback: ((FeedItem, CommunityButton) -> Unit)?,
    private val getImageFallbackColor: (banner: String?, isLifeStyle: Boolean) -> String?,
    private val extraRowTypeProvider: (() -> TabStyle)? = null
) : NetworkStateAdapter(FeedItemDiff) {

    /**
     * The network-state row is the last position, and only when hasExtraRow() is true. For
     * example, with itemCount 21, position 20 gets network_state_item and positions 0 to 19 get
     * search_item.
     */
    override fun getItemViewType(position: Int): Int =
        if (hasExtraRow() && position == itemCount - 1) R.layout.network_state_item
        else R.layout.search_item

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base class binds first; article holders then receive the item at that position.
        super.onBindViewHolder(holder, position)
        if (holder is BaseArticleTeaserHolder) {
            holder.onBind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.search_item) {
            // A null fallback color becomes an empty string, and the tab style comes from
            // extraRowTypeProvider, which may be null.
            ArticleViewHolder(parent.context, viewType, parent).apply {
                // Fixed flags for search rows: never left-handed, front page, landscape, source
                // markers or teaser numbers.
                setParameters(
                    isLeftHanded = { false },
                    isOnlineMode = { true },
                    callback = itemClickCallback,
                    isFront = { false },
                    isShowContentSourceMarkers = false,
                    isShowTeaserNumbers = false,
                    getImageFallbackColor = { banner, isLifeStyle -> getImageFallbackColor(banner, isLifeStyle).orEmpty() },
                    getTabStyle = extraRowTypeProvider,
                    isLandscape = { false }
                )
            }
        } else {
            // Any view type other than search_item builds a network-state holder wired to
            // retryCallback.
            NetworkStateItemViewHolder.create(parent, retryCallback)
        }
    }
}
