/*
 * Shows the video section as a tab bar of categories over a pager and keeps the tabs in step with
 * shared activity-scoped view models. The category list arrives through displayFeed, which
 * rebuilds the tabs and restores the selected channel. onResume attaches the adapter and observers
 * once per view and reloads the category URL on every resume. openTab either selects an existing
 * tab, appends an invisible category as a new last tab, or switches tab and subcategory. The
 * valsavel flag drives the tab paddings.
 */
package ch.valneZa.i20Min.video.ui

import adapters.VideoPortalTabAdapter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ch.valneZa.i20Min.base.R as BaseR
import ch.valneZa.i20Min.video.R
import ch.valneZa.i20Min.video.domain.model.category.CategoryNavigation
import ch.valneZa.i20Min.video.ui.base.BaseVideoFragment
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unitysdk.data.model.CategoryItem
import config.AppConfig
import databinding.VideoPortalBinding
import unnamed.setTintColor
import valsavel.ArticleViewModel
import valsavel.TabStyle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import backpress.BackPressListener
import tablayout.TabPaddingUtils.adjustTabPaddings
import app.feed2.CategoriesViewModel
import app.feed2.MainNavModel

class VideoPortalFragment :
    BaseVideoFragment<VideoPortalBinding>(VideoPortalBinding::inflate),
    BackPressListener {

    /**
     * Factory for the two view models below; it must be set before either is first read, or that
     * access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val mainNavModel: MainNavModel by activityViewModels { viewModelFactory }

    val viewModel: CategoriesViewModel by activityViewModels { viewModelFactory }

    /**
     * Uses the default factory and the activity scope, so it shares its state with other fragments
     * of the same activity.
     */
    private val valsavelViewModel: ArticleViewModel by activityViewModels()

    private val tabStyle: TabStyle = TabStyle(
        normalTabViewStyle = R.style.VideoSelectedTabTextAppearance,
        normalTabViewSelectedStyle = R.style.VideoTabTextAppearance,
        valsavelTabViewStyle = R.style.VideoSelectedTabTextAppearanceValsavel,
        valsavelTabViewSelectedStyle = R.style.VideoTabTextAppearanceValsavel
    )

    /**
     * Reset in onViewCreated, so the one-time block in onResume runs once for each new view and
     * its observers bind to that view's lifecycle owner.
     */
    private var navObserversAttached = false

    private fun adjustTabPaddings(isValsavel: Boolean) {
        // Two arguments, so this resolves to the imported TabPaddingUtils function rather than
        // recursing into this one-argument wrapper.
        adjustTabPaddings(binding.tabs, isValsavel)
    }

    // Icons are only tinted in the valsavel layout
    private fun updateAppBarIconTint(isValsavel: Boolean, color: Int) {
        val tintColor = if (isValsavel) color else null
        binding.root.findViewById<ImageView>(BaseR.id.ffSearchView)?.setTintColor(tintColor)
        binding.root.findViewById<ImageView>(BaseR.id.ffCockpitView)?.setTintColor(tintColor)
    }

    /**
     * Hides the tab bar and pager so that only the base error display is visible.
     */
    override fun displayError(isNetworkAvailable: Boolean) {
        super.displayError(isNetworkAvailable)
        binding.appBar.beGone()
        binding.viewPager.beGone()
        updateMenuButtonsState()
    }

    override fun displayFeed(items: List<CategoryItem>) {
        super.displayFeed(items)
        binding.appBar.beVisible()
        binding.viewPager.beVisible()
        val categoriesAdapter = (binding.viewPager.adapter as? VideoPortalTabAdapter)
        // An identical list leaves the tabs and the current selection untouched, so repeated
        // emissions do not reset the user's tab.
        if (initialized && viewModel.isSameList(categoriesAdapter?.items, items)) {
            return
        }
        initialized = true

        // Do not track the first tab for the navigation
        binding.tabs.setNavTrackingEnabled(false)
        categoriesAdapter?.setTabItems(items)
        // The selected channel stays selected after each rebuild (the tabs of a view built again
        // on return from a video opened from it); otherwise the first tab (position 0) becomes the
        // selected category.
        val position = items.indexOfFirst { it.categoryId == navigator?.selectedCategoryId }.coerceAtLeast(DEFAULT_VALUE)
        val tab = getCategoryByPosition(position)
        navigator?.setSelectedCategory(tab?.categoryId, tab?.name)
        binding.tabs.notifyDataSetChanged()
        // Jumps without animation, so no intermediate pages are scrolled through.
        binding.viewPager.setCurrentItem(position, false)
        adjustTabPaddings(
            binding.tabs,
            valsavelViewModel.valsavelEnabled.value
        )

        prepareSubcategories(position, false)
        updateMenuButtonsState()
    }

    override fun initSubcategoriesViewModel() {
        super.initSubcategoriesViewModel()
        // Each sponsor emission refetches the subcategories with that sponsor data.
        viewModel.sponsorInfo.observe(viewLifecycleOwner) { sponsorData ->
            subcategoriesViewModel.fetchSubcategories(sponsorData)
        }
    }

    override fun onFirebaseConfigUpdated() {
        // Reloads the categories once the remote config has changed.
        viewModel.setCategoriesUrl()
    }

    override fun onResume() {
        super.onResume()

        if (!navObserversAttached) {
            navObserversAttached = true
            // The adapter uses childFragmentManager and this fragment's lifecycle, so its pages
            // belong to this fragment.
            initViewPager(
                viewPager = binding.viewPager,
                tabAdapter = VideoPortalTabAdapter(
                    childFragmentManager,
                    this.lifecycle,
                ),
                tabLayout = binding.tabs
            )
            subscribeUi(viewModel)

            mainNavModel.scrollToTopEvent.observe(viewLifecycleOwner) {
                binding.appBar.setExpanded(true)
            }

            viewModel.connectivityLiveData.observe(viewLifecycleOwner) { isConnected ->
                if (isConnected == true) {
                    viewModel.setCategoriesUrl()
                }
            }
            mainNavModel.openCategoryEvent.observe(viewLifecycleOwner) { categoryToNavigate ->
                openTab(categoryToNavigate)
            }
        }

        // Runs on every resume, not only the first one, so the categories are requested again each
        // time the fragment returns.
        viewModel.setCategoriesUrl()
        updateMenuButtonsState()
        prepareSubcategories(binding.viewPager.currentItem, true)
        updateAppBarColorId(R.color.colorStyleVideoTop)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navObserversAttached = false
        setCategoriesViewModel(viewModel)
        if (!AppConfig.isLeMatinVersion()) {
            binding.root.findViewById<AppCompatImageView>(BaseR.id.ffSearchView)
                ?.setImageResource(R.drawable.ic_appbar_lens_video)
            binding.root.findViewById<AppCompatImageView>(BaseR.id.ffCockpitView)
                ?.setImageResource(R.drawable.ic_appbar_cockpit_video)
        }

        // Must be set before the tabs are built, so that the first displayFeed already uses these
        // appearances.
        binding.tabs.style = tabStyle
        // Collection is tied to the view's lifecycle and reapplies the tab paddings each time the
        // valsavel flag changes.
        viewLifecycleOwner.lifecycleScope.launch {
            valsavelViewModel.valsavelEnabled.collect { isValsavel ->
                adjustTabPaddings(isValsavel)
            }
        }
    }

    override fun onBackPressed(): Boolean = super<BaseVideoFragment>.onBackPressed()

    override fun openTab(categoryToNavigate: CategoryNavigation) {
        val categoryItem = categoryToNavigate.invisibleCategoryItem
        if (categoryItem != null) {

            val categoriesAdapter = (binding.viewPager.adapter as? VideoPortalTabAdapter)
            val items = (categoriesAdapter?.items ?: listOf()).toMutableList()

            // Maps each matching item to its index and every other item to -1; with tabs [A, B]
            // and target B this gives [-1, 1] and existed is 1.
            val existed = items.mapIndexed { index, item ->
                if ((item as? CategoryItem)?.categoryId == categoryItem.categoryId) index else -1
            }
                .firstOrNull { it != -1 }
            if (existed != null) {
                binding.tabs.getTabAt(existed)?.select()
                return
            }

            // Not found, so the category is appended; with two tabs it lands at position 2.
            items.add(categoryItem)
            val position = items.size - 1
            categoriesAdapter?.setTabItems(items)
            binding.tabs.notifyDataSetChanged()

            // Selection is deferred by 100 ms in the view's lifecycle scope, so it is dropped if
            // the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(100)
                binding.tabs.getTabAt(position)?.select()
            }
            return
        }

        // Records the wanted subcategory under its root category before any tab change happens.
        subcategoriesViewModel
            .setActiveSubcategoryForCategory(
                categoryToNavigate.rootCategoryId,
                categoryToNavigate.activeSubcategory
            )

        if (binding.tabs.selectedTabPosition != categoryToNavigate.categoryPosition) {
            binding.tabs.getTabAt(categoryToNavigate.categoryPosition)?.select()
        } else {
            subcategoriesViewModel.updateSelectedSubcategory(categoryToNavigate.activeSubcategory)
            slideUpSubcategoryButton()
        }
    }

    companion object {
        /**
         * Lower bound for the restored tab position, meaning the first tab.
         */
        const val DEFAULT_VALUE = 0
    }
}
