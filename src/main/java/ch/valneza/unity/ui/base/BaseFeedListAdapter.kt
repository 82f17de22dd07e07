package ch.valneza.unity.ui.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import android.view.ViewGroup
import app.feed.FeedNavigator
import app.ui.AppNavigationProvider2
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.front.viewholders.ArticleViewHolder
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import androidx.recyclerview.widget.RecyclerView
import app.community.ButtonStyleType
import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.ui.feature.ads.AdStateManager

/**
 * The base of the feed lists: holds the feed items and the display modes that every feed shares
 * (shimmer placeholders while loading, the left-handed layout, online mode, lazily shown items).
 * A change of mode rebinds the rows. Used as it is (e.g. an author's articles), each row is a search
 * row, and a click on it goes to [actionCallback] with the row's position and opens the story; the
 * feeds that show more (ArticlesAdapter, ...) bring their own rows.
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
        ArticleViewHolder(parent.context, R.layout.search_item, parent).apply {
            setParameters(isLeftHanded = { false }, isOnlineMode = { true }, isFront = { false }, isShowContentSourceMarkers = false,
                isShowTeaserNumbers = false, getImageFallbackColor = { _, _ -> "" }, isLandscape = { false }, callback = { item, button ->
                    actionCallback?.invoke(item, button, null, bindingAdapterPosition)
                    ((context.getActivity() as AppNavigationProvider2).provideBaseAppNavigator() as FeedNavigator).open(item, button)
                })
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BaseArticleTeaserHolder)?.onBind(getItem(position))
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
