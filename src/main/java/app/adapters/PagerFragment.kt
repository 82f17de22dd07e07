package app.adapters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.tracking.NavigationTracker
import app.ui.viewbinding.FrontFragmentBinding
import backpress.BackPressListener
import ch.valneZa.i20Min.ui.front.adapters.SectionsPagerAdapter
import ch.valneZa.i20Min.video.domain.model.category.CategoryNavigation
import ch.valneZa.i20Min.video.ui.base.BaseVideoFragment
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unitysdk.data.model.CategoryItem
import dagger.Lazy
import kotlinx.coroutines.launch
import selvivik.MainNavViewModel

/**
 * The music tab's radio pager (TabSelectionHandler's RADIO_TAB): the radio category of the remote
 * config (radioTabConfig.customTabCategoryId) and its subcategories as tabs over a pager of
 * category pages, as the front tab shows its categories. The categories come from
 * [CategoryListFilter].
 */
class PagerFragment : BaseVideoFragment<FrontFragmentBinding>(FrontFragmentBinding::inflate), BackPressListener {

    /** Set by PagerFragmentMembersInjector before the view models are first read. */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var tmnTracker: Lazy<NavigationTracker>

    val viewModel: CategoryListFilter by viewModels { viewModelFactory }

    private val mainNavModel: MainNavViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tabsLoadingOverlay.root.beGone()
        // The front tab's own buttons (reporter, feedback) are not part of the radio pager.
        binding.reporterBtn.beGone()
        binding.feedbackBtn.beGone()

        setCategoriesViewModel(viewModel)
        initViewPager(
            binding.viewPager,
            SectionsPagerAdapter(childFragmentManager, lifecycle, subcategoriesViewModel, fbConfigValuesProvider),
            binding.tabs
        )
        subscribeUi(viewModel)

        mainNavModel.scrollToTopEvent.observe(viewLifecycleOwner) { scrollChildToTop(it!!, binding.viewPager) }

        // Back online after a failed load: the categories are loaded again.
        viewModel.connectivityLiveData.observe(viewLifecycleOwner) { networkAvailable ->
            if (networkAvailable && isErrorDisplayed()) {
                viewModel.setCategoriesUrl(true)
            }
            updateSearchVisibility()
        }
    }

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

        val pagerAdapter = binding.viewPager.adapter as? SectionsPagerAdapter
        // The same list again leaves the pager and its selected tab as they are.
        if (initialized && viewModel.isSameList(pagerAdapter?.items, items)) return

        initialized = true
        binding.tabs.setNavTrackingEnabled(false)
        pagerAdapter?.setTabItems(items)
        binding.tabs.notifyDataSetChanged()
        prepareSubcategories(0, false)

        viewLifecycleOwner.lifecycleScope.launch { PageSelectionCoroutine(this@PagerFragment).invoke(this) }
    }

    override fun openTab(categoryToNavigate: CategoryNavigation) {
        subcategoriesViewModel.setActiveSubcategoryForCategory(categoryToNavigate.rootCategoryId, categoryToNavigate.activeSubcategory)
        if (binding.tabs.selectedTabPosition == categoryToNavigate.categoryPosition) {
            subcategoriesViewModel.updateSelectedSubcategory(categoryToNavigate.activeSubcategory)
        } else {
            binding.tabs.getTabAt(categoryToNavigate.categoryPosition)?.select()
        }
    }

    override fun trackCategory(category: CategoryItem, fromResume: Boolean) {
        tmnTracker.get().trackCategory(category, getSelectedSubcategory(category), isVisible)
        if (!fromResume) {
            binding.tabs.trackNavigation(tmnTracker.get(), category)
        }
    }

    override fun trackSubcategorySwitch(first: CategoryItem, second: CategoryItem?) {
        tmnTracker.get().trackSubcategorySwitch(first, second)
    }

    override fun onBackPressed(): Boolean = super<BaseVideoFragment>.onBackPressed()

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
