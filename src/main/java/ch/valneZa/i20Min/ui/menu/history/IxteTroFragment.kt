/*
 * Shows a feed in a RecyclerView whose layout depends on the device: a three-column prefetching
 * grid on tablets and a prefetching linear list otherwise. When the view is created, it connects
 * the adapter and a pagination helper that calls back into this fragment to load more. It also
 * adds an item decoration that is given the feeds list and observes the view model's feeds. It
 * then requests the first page and records a tracking event. The adapter is created lazily once
 * per fragment instance, and its cached data is cleared whenever the view is destroyed.
 */
package ch.valneZa.i20Min.ui.menu.history

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import app.ixtetro.IxteTroViewModel
import app.ixtetro.BigTabletSpanLookup
import app.ixtetro.DeferredFragmentAction
import app.ixtetro.FunctionObserver
import app.ixtetro.HistoryLambda
import app.ixtetro.LoadMoreAction
import decoration.FeedItemDecoration
import app.header.BaseBindingFragment
import app.ui.viewbinding.IxteTroBinding
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.ui.front.adapters.ArticlesAdapter
import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking
import ch.valneza.unity.domain.usecases.analytics.model.IxteTroKilkaya
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.sdk.model.domain.SectionWidgetContent
import ch.valneza.unity.ui.base.BaseFeedListAdapter
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.articles.domain.PaginationHelper
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import ch.valneza.unity.ui.misc.prefetch.PrefetchingGridLayoutManager
import ch.valneza.unity.ui.misc.prefetch.PrefetchingLinearLayoutManager
import javax.inject.Inject

class IxteTroFragment :
    BaseBindingFragment<IxteTroBinding, IxteTroViewModel>(
        IxteTroBinding::inflate,
        IxteTroViewModel::class
    ) {
    companion object

    @Inject
    lateinit var kilkayaTracking: KilkayaTracking

    @Inject
    lateinit var config: FirebaseConfigValuesProvider

    @Inject
    lateinit var paginationHelper: PaginationHelper

    @Inject
    lateinit var adStateManager: AdStateManager

    /**
     * Built on first access and then reused for the life of the fragment, so a recreated view gets
     * the same adapter instance.
     */
    val adapter: BaseFeedListAdapter? by lazy { DeferredFragmentAction(this, 0)() as BaseFeedListAdapter? }

    @JvmField
    val feeds = ArrayList<FeedItem>()

    // Items that take a full row in the tablet grid.
    fun isBigTabletCell(item: FeedItem?): Boolean {
        // Every clause is null-safe, so a null item or an item of another type yields false.
        // Example: an ArticleTeaser with cellType "big" gives true, while a SectionContent with
        // cellType "small" gives false.
        val teaser = item as? ArticleTeaser
        return teaser?.cellType == "big" ||
            teaser?.isAdvertisment() == true ||
            item is SectionItem ||
            (item as? SectionContent)?.cellType == "big" ||
            item is SectionWidgetContent
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (adapter as ArticlesAdapter).clearCachedData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            // Tells RecyclerView that adapter content changes do not change its own size, which
            // lets it skip a full relayout on updates.
            setHasFixedSize(true)
            adapter = this@IxteTroFragment.adapter

            // When the fragment has no context, this yields null and no layout manager is set.
            layoutManager = this@IxteTroFragment.context?.let {
                if (it.isTablet()) {
                    // Each row has three spans on tablets; how many of them an item takes is left
                    // to the span lookup built from this fragment.
                    PrefetchingGridLayoutManager(it, 3).apply {
                        spanSizeLookup = BigTabletSpanLookup(this@IxteTroFragment)
                    }
                } else {
                    PrefetchingLinearLayoutManager(it)
                }
            }

            // Runs after the adapter and layout manager are set, so the helper receives an already
            // configured list; LoadMoreAction's invoke is the callback it is given.
            paginationHelper.init(this, LoadMoreAction(this@IxteTroFragment)::invoke)

            // Falls back to phone behaviour when detached. On tablets, offset_big_tablet is used
            // for both the bottom spacing and the left edge offset.
            val isTablet = this@IxteTroFragment.context?.isTablet() ?: false
            val itemOffset =
                this@IxteTroFragment.resources.getDimensionPixelSize(if (isTablet) R.dimen.offset_big_tablet else R.dimen.offset)

            addItemDecoration(
                FeedItemDecoration(
                    bottomSpacing = itemOffset,
                    isSpecialTablet = isTablet,
                    leftEdgeOffset = itemOffset,
                    feedItems = feeds,
                    adViewTypes = (this@IxteTroFragment.adapter as ArticlesAdapter).adsLayoutTypesSet,
                    nativeAdViewTypes = (this@IxteTroFragment.adapter as ArticlesAdapter).nativeAdTypesSet
                ).also {
                    // The colour drawable is applied only on phones; on tablets the decoration
                    // keeps its default drawing.
                    if (!isTablet) {
                        this@IxteTroFragment.context?.let { c -> it.setColorDrawable(c.getColorCompat(R.color.colorStyleBottomWhite)) }
                    }
                }
            )

            // Turning off change animations stops DefaultItemAnimator from cross-fading an item
            // that is updated in place.
            if (itemAnimator is DefaultItemAnimator) {
                (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            }
        }

        // The observer is bound to the view lifecycle, so it stops with the view and is registered
        // again each time the view is recreated.
        viewModel.feeds.observe(viewLifecycleOwner, FunctionObserver(HistoryLambda(this, 0)))

        // The first page is requested only after the observer is registered.
        viewModel.loadFirstPage()

        kilkayaTracking.track(IxteTroKilkaya())
    }
}
