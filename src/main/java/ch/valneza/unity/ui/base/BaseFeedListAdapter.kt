package ch.valneza.unity.ui.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.community.ButtonStyleType
import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.ui.feature.ads.AdStateManager

/**
 * The base of the feed lists: holds the feed items and the display modes that every feed shares
 * (shimmer placeholders while loading, the left-handed layout, online mode, lazily shown items).
 * A change of mode rebinds the rows. Used as it is (e.g. an author's articles), each row shows the
 * article's title, and a click on it goes to [actionCallback] with the row's position; the feeds
 * that show more (ArticlesAdapter, ...) bring their own rows.
 */
open class BaseFeedListAdapter(
    diffCallback: DiffUtil.ItemCallback<FeedItem> = FeedItemDiff,
    adStateManager: AdStateManager? = null,
    private val actionCallback: ((FeedItem, CommunityButton, SectionContent?, Int?) -> Unit)? = null,
    videoClickTracking: ((FeedItem) -> Unit)? = null,
    colorSchemaType: ButtonStyleType? = null,
    unityTrackingManager: UnityTrackingManager? = null,
    kilkayaTracking: KilkayaTracking? = null
) : ListAdapter<FeedItem, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder.itemView as? TextView)?.text = (item as? ArticleTeaser)?.content?.title
        holder.itemView.setOnClickListener {
            actionCallback?.invoke(item, CommunityButton.NONE, null, holder.bindingAdapterPosition)
        }
    }

    private var shimmerEnabled = false
    private var leftHandedLayout = false
    private var onlineMode = true
    private var lazyItemsDisplayed = false

    /** The item at [position], or null when the list doesn't hold that position. */
    fun itemAt(position: Int): FeedItem? = currentList.getOrNull(position)

    fun isShimmerEnabled(): Boolean = shimmerEnabled

    fun enableShimmerEffect() = setShimmer(true)

    fun disableShimmerEffect() = setShimmer(false)

    fun isLeftHandedLayout(): Boolean = leftHandedLayout

    fun applyLeftHandedLayout(isLeftHanded: Boolean) {
        if (leftHandedLayout == isLeftHanded) return
        leftHandedLayout = isLeftHanded
        refresh()
    }

    fun isOnlineMode(): Boolean = onlineMode

    fun applyOnlineMode(isOnline: Boolean) {
        if (onlineMode == isOnline) return
        onlineMode = isOnline
        refresh()
    }

    fun areLazyItemsDisplayed(): Boolean = lazyItemsDisplayed

    /** Shows the items that wait until the list is on screen; only the first call rebinds. */
    fun displayLazyItems() {
        if (lazyItemsDisplayed) return
        lazyItemsDisplayed = true
        refresh()
    }

    private fun setShimmer(enabled: Boolean) {
        if (shimmerEnabled == enabled) return
        shimmerEnabled = enabled
        refresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refresh() {
        if (itemCount > 0) notifyDataSetChanged()
    }
}
