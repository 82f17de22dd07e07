/*
 * Binds a section feed item into a horizontal, snapping carousel nested inside a parent feed list.
 * For each new SectionContent it builds a fresh child ArticlesAdapter that copies most settings
 * from parentAdapter, submits the section's items, picks a border colour and shadow for the item
 * decoration, and restores the saved horizontal scroll offset. Scroll offsets live in a
 * ScrollPositionStore built over the caller's positionList map, keyed by adapter position. Every
 * scroll of the carousel reports the visible range to the optional tracking manager.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import ch.valneZa.i20Min.ui.front.adapters.ArticlesAdapter
import ch.valneZa.i20Min.ui.front.decoration.VideoContentItemDecorator
import ch.valneZa.i20Min.video.R
import ch.valneZa.i20Min.video.domain.model.PositionHolderElement
import ch.valneZa.i20Min.video.ui.base.ScrollPositionHolder
import ch.valneZa.i20Min.video.ui.base.ScrollPositionStore
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.base.BaseFeedListAdapter
import ch.valneza.unity.ui.misc.extensions.getColorCompat
import ch.valneZa.i20Min.base.ui.CommunityButton
import config.AppConfig
import app.ui.viewbinding.ItemContentSectionListBinding
import app.tracking.EecTrackingManager
import java.util.HashMap

class SectionContentViewHolder(
    private val isVideoPage: Boolean,
    val binding: ItemContentSectionListBinding,
    positionList: HashMap<Int, PositionHolderElement>,
    private var parentAdapter: ArticlesAdapter,
    private val eecTrackingManager: EecTrackingManager? = null,
    private val sliderCallback: (
        (
        FeedItem, CommunityButton?, BaseFeedListAdapter, SectionContent?,
    ) -> Unit
    )?
) : BaseArticleTeaserHolder(binding.root), ScrollPositionHolder {

    /**
     * Both restoreScrollState and setPositionListener below delegate to this store.
     */
    private val scrollPositionStore = ScrollPositionStore(positionList)

    init {
        // Attached once per holder because the same RecyclerView is reused across binds, and
        // attaching a snap helper twice to one view throws; snapping settles the carousel on the
        // item nearest the centre.
        LinearSnapHelper().attachToRecyclerView(binding.icslContentRecyclerView)
    }

    private fun createAdapter(item: SectionContent) = ArticlesAdapter(
        getAdStateManager = parentAdapter.getAdStateManager,
        context = itemView.context,
        articleCallback = { f, btn, a, p -> sliderCallback?.invoke(f, btn, a, item) ?: parentAdapter.articleCallback?.invoke(f, btn, a, p) },
        menuCallback = parentAdapter.menuCallback,
        sliderArticleCallback = this.sliderCallback,
        isFront = parentAdapter.isFront,
        isShowContentSourceMarkers = parentAdapter.isShowContentSourceMarkers,
        isShowTeaserNumbers = parentAdapter.isShowTeaserNumbers,
        eecTrackingManager = eecTrackingManager,
        getImageFallbackColor = parentAdapter.getImageFallbackColor,
        getTabStyle = parentAdapter.getTabStyle
    )

    private fun createLayoutManager() = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false).apply {
        isItemPrefetchEnabled = true
        // Prefetching 2 items lets the nested list prepare its first teasers while the parent
        // scrolls the row into view.
        initialPrefetchItemCount = 2
    }

    private fun setDecoration(recyclerView: RecyclerView, @ColorRes border: Int, isShadow: Boolean) {
        // Removing the first decoration lets a rebind replace the border instead of stacking it;
        // if more than one decoration were present, the check below would skip adding a new one.
        if (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            recyclerView.addItemDecoration(VideoContentItemDecorator(itemView.context, 2131165962, border, R.dimen.video_content_border_bold, isShadow))
        }
    }

    override fun onBind(item: FeedItem?) {
        // Rebinding an equal item returns early, so the adapter, decoration and scroll offset are
        // not rebuilt.
        if (this.item == item) return
        super.onBind(item)
        // Non-section items still reach the base bind but leave the carousel untouched.
        if (item !is SectionContent) return

        binding.icslContentRecyclerView.apply {
            this.setHasFixedSize(true)
            this.layoutManager = createLayoutManager()
            this.adapter = createAdapter(item)

            (this.adapter as? BaseFeedListAdapter)?.submitList(item.items)
            // Example: outside the LeMatin build, a section with null contentData gets
            // videoItemBorder and no shadow, and an article section gets locationLightBlack with
            // shadow. The LeMatin build always uses sliderLightBlack with shadow.
            val isArticle = item.contentData?.isArticle() == true || AppConfig.isLeMatinVersion
            val border = when {
                AppConfig.isLeMatinVersion -> ch.valneZa.i20Min.R.color.sliderLightBlack
                isArticle -> ch.valneZa.i20Min.R.color.locationLightBlack
                else -> ch.valneZa.i20Min.R.color.videoItemBorder
            }
            setDecoration(binding.icslContentRecyclerView, border, isArticle)

            // The offset is keyed by bindingAdapterPosition, so it belongs to this row position
            // and not to the section's identity.
            restoreScrollState(this, bindingAdapterPosition)
            // Both visible positions are required; if the layout manager is not linear, the lambda
            // returns without reporting.
            setPositionListener(this, bindingAdapterPosition) { view, _, _ ->
                val firstItem = (view.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                    ?: return@setPositionListener
                val lastItem = (view.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                    ?: return@setPositionListener

                eecTrackingManager?.onScrolled(
                    view,
                    firstItem,
                    lastItem,
                    { position: Int -> (binding.icslContentRecyclerView.adapter as? BaseFeedListAdapter)?.itemAt(position) },
                    parentAdapter.isFront.invoke(),
                    (item as? SectionContent)?.title
                )
            }
            // Video pages use the video background; all other pages use the front background.
            this.setBackgroundColor(this.context.getColorCompat(ch.valneZa.i20Min.base.R.color.frontBackground.takeIf { !isVideoPage } ?: R.color.colorVideoBackground))
        }
    }

    override fun restoreScrollState(recyclerView: RecyclerView, adapterPosition: Int) {
        scrollPositionStore.restoreScrollState(recyclerView, adapterPosition)
    }

    override fun setPositionListener(
        recyclerView: RecyclerView, adapterPosition: Int, onScroll: ((
            view: RecyclerView, dx: Int, dy: Int
        ) -> Unit)?
    ) {
        scrollPositionStore.setPositionListener(recyclerView, adapterPosition, onScroll)
    }
}
