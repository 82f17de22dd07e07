/*
 * Shows the lifestyle category feed as a tab bar over a view pager, connecting activity-scoped
 * view models to the paging and tracking hooks of the base video fragment. onViewCreated colors
 * the app bar, builds the pager adapter and subscribes to the active category, the category list
 * and connectivity. displayFeed rebuilds the tabs only when the category list has changed.
 * Tracking goes through lazily injected trackers that are cast to their concrete types at each
 * use. Tab paddings follow the isValsavelEnabled flow while the view is at least started.
 */
package ch.valneZa.i20Min.ui.lifestyle

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import app.tracking.ArticleOpenTracker
import valsavel.ArticleViewModel
import valsavel.TabStyle
import ch.valneZa.i20Min.ui.front.adapters.SectionsPagerAdapter
import ch.valneZa.i20Min.video.R
import ch.valneZa.i20Min.video.domain.model.category.CategoryNavigation
import ch.valneZa.i20Min.video.ui.base.BaseVideoFragment
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitystory.misc.extensions.setCompatBackgroundTintWithColor

import compat.AppBarCompat

import app.ui.viewbinding.FrontFragmentBinding


import javax.inject.Inject

import kotlinx.coroutines.launch

import lifestyle.ArticleLoadingPresenter
import selvivik.MainNavViewModel

import backpress.BackPressListener
import tablayout.adjustTabPaddings

import app.tracking.NavigationTracker
import ch.valneZa.i20Min.base.domain.tracking.PageViewTracker
import unnamed.ViewTintHelper
import dagger.Lazy

class LifestyleCustomTabFragment : BaseVideoFragment<FrontFragmentBinding>(FrontFragmentBinding::inflate), BackPressListener {

    /**
     * Built with the injected viewModelFactory and scoped to the activity, so the factory must be
     * set before this property is first read, and sibling fragments share the instance.
     */
    val viewModel: ArticleLoadingPresenter by activityViewModels { viewModelFactory }

    internal val valsavelViewModel : ArticleViewModel by activityViewModels()

    private val feedViewModel: MainNavViewModel by activityViewModels()

    companion object {
        const val DEFAULT_STATE = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Declared as Lazy<*>, so each use casts get() to a concrete tracker type. A binding of a
     * different type fails with ClassCastException at that call, not at injection.
     */
    @Inject
    lateinit var trackCIM: Lazy<*>

    @Inject
    lateinit var pageViewTracker: Lazy<*>

    @Inject
    lateinit var tmnTracker: Lazy<*>


    /**
     * Set to false by the first trackCategory call, which it then suppresses; every later call is
     * tracked.
     */
    private var firstCategoryTrack = true


    private val tabStyle = TabStyle(
        normalTabViewStyle = R.style.LifestyleSelectedTabTextAppearance,
        normalTabViewSelectedStyle = R.style.LifestyleTabTextAppearance,
        valsavelTabViewStyle = R.style.LifestyleSelectedTabTextAppearanceValsavel,
        valsavelTabViewSelectedStyle = R.style.LifestyleTabTextAppearanceValsavel
    )

    /** Back is the base tab's: both parents offer one. */
    override fun onBackPressed(): Boolean = super<BaseVideoFragment>.onBackPressed()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateAppBarColor()
        setCategoriesViewModel(viewModel)
        initViewPager(
            viewPager = binding.viewPager,
            tabAdapter = SectionsPagerAdapter(
                fm = childFragmentManager,
                lifecycle = lifecycle,
                subcategoriesViewModel = subcategoriesViewModel,
                configProvider = fbConfigValuesProvider,
            ),
            tabLayout = binding.tabs
        )
        subscribeUi(viewModel)

        feedViewModel.activeCategory.observe(viewLifecycleOwner) { openTab(it) }
        feedViewModel.populateCategories.observe(viewLifecycleOwner) { displayFeed(it) }

        // Only a true value reloads the categories URL; false and null are ignored.
        viewModel.connectivityLiveData.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected == true) viewModel.setCategoriesUrl()
        }

        setStickyLogo(preferences.langCode, true)

        binding.tabs.setStyle(tabStyle)

        // repeatOnLifecycle cancels the collection when the view drops below STARTED and restarts
        // it on return, so the current flag is re-applied after each restart.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                valsavelViewModel.isValsavelEnabled.collect { adjustTabPaddings(it) }
            }
        }
    }

    override fun displayFeed(items: List<CategoryItem>) {
        super.displayFeed(items)
        // The overlay is hidden and the pager shown even when the rebuild below is skipped.
        binding.tabsLoadingOverlay.root.beGone()
        binding.appBar.beVisible()
        binding.viewPager.beVisible()
        val adapter = binding.viewPager.adapter as? SectionsPagerAdapter
        // For example, a second emission with an equal list after the first build returns here and
        // leaves the adapter and the selected tab untouched.
        if (initialized && viewModel.isSameList(adapter?.items, items)) {
            return
        }
        initialized = true
        // Navigation tracking is off while the tabs are repopulated, so the selection that
        // notifyDataSetChanged may cause is not logged as a user navigation.
        binding.tabs.setNavTrackingEnabled(false)
        adapter?.setTabItems(items)
        binding.tabs.notifyDataSetChanged()
        // The flow collector runs only on emissions, so the freshly built tabs take the current
        // flag value here.
        adjustTabPaddings(valsavelViewModel.isValsavelEnabled.value)
        viewLifecycleOwner.lifecycleScope.launch {
            binding.tabs.setNavTrackingEnabled(true)
        }
    }

    private fun adjustTabPaddings(isValsavel: Boolean) {
        binding.tabs.adjustTabPaddings(isValsavel)
    }

    /**
     * The active subcategory is stored first, so the tab chosen next can read it.
     */
    override fun openTab(categoryToNavigate: CategoryNavigation) {
        subcategoriesViewModel.setActiveSubcategoryForCategory(categoryToNavigate.rootCategoryId, categoryToNavigate.activeSubcategory)
        // If tab 2 is already selected and the target is 2, select() would not change the
        // position. The else branch applies the subcategory directly instead.
        if (binding.tabs.selectedTabPosition != categoryToNavigate.categoryPosition) {
            binding.tabs.getTabAt(categoryToNavigate.categoryPosition)?.select()
        } else {
            subcategoriesViewModel.updateSelectedSubcategory(categoryToNavigate.activeSubcategory)
            slideUpSubcategoryButton()
        }
    }


    /**
     * With fromResume true the category is still tracked, but the tab-bar navigation event is not
     * sent.
     */
    override fun trackCategory(category: CategoryItem, fromResume: Boolean) {
        // skip the first category tracking call
        if (firstCategoryTrack) {
            firstCategoryTrack = false
            return
        }
        (tmnTracker.get() as NavigationTracker).trackCategory(
            category,
            getSelectedSubcategory(category),
            isVisible
        )
        if (!fromResume) binding.tabs.trackNavigation(tmnTracker.get() as NavigationTracker, category)
    }

    override fun trackSubcategorySwitch(first: CategoryItem, second: CategoryItem?) {
        (tmnTracker.get() as NavigationTracker).trackSubcategorySwitch(first, second)
        // A subcategory navigation event is sent only when there is a second item, with the click
        // level set to "3" before the call that reads it.
        second?.let {
            binding.tabs.navClickLevel = "3"
            binding.tabs.trackNavigation(tmnTracker.get() as NavigationTracker, it)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Tracking runs only when the fragment becomes visible again. The view check keeps binding
        // from being read after the view is destroyed.
        if (!hidden && view != null) {
            val category = getCategoryByPosition(binding.viewPager.currentItem)
            (trackCIM.get() as ArticleOpenTracker).trackCategorySwitch(category?.name)
            (pageViewTracker.get() as PageViewTracker).trackPageView()
        }
    }

    override fun onResume() {
        super.onResume()
        // Categories are requested again on every resume. displayFeed then skips the rebuild if
        // the list comes back unchanged.
        viewModel.setCategoriesUrl()
        updateMenuButtonsState()
        // Subcategories are prepared for the page that is currently shown, with the flag passed as
        // true.
        prepareSubcategories(binding.viewPager.currentItem, true)
        updateAppBarColor()
    }

    /**
     * Reapplies the lifestyle colors: a white app bar, the tab indicator and background colors,
     * and a black tint on the icons and logo parts.
     */
    fun updateAppBarColor() {
        // AppBarCompat styling is applied only on API 29 and above. The color calls below run on
        // every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AppBarCompat.applyStyle(binding.appBar)
        }
        binding.root.findViewById<View>(R.id.lgDummyStatusBar)?.beVisible()
        binding.tabs.setSelectedTabIndicatorColor(
            requireContext().getColorCompat(ch.valneZa.i20Min.R.color.lifestylePagerIndicator)
        )
        binding.tabs.setBackgroundColor(
            requireContext().getColorCompat(ch.valneZa.i20Min.R.color.lifestyleTabBarItemTintColor)
        )
        updateAppBarColorId(ch.valneZa.i20Min.R.color.appLifestyleWhite)
        val textColor = requireContext().getColorCompat(ch.valneZa.i20Min.R.color.appLifestyleBlack)
        ViewTintHelper.setTintColor(
            binding.root.findViewById<View>(
                R.id.cimIcon
            ) as ImageView, textColor
        )
        binding.root.findViewById<View>(R.id.cimFont)?.setCompatBackgroundTintWithColor(
            textColor
        )
        ViewTintHelper.setTintColor(
            binding.root.findViewById<View>(
                R.id.logoIcon
            ) as ImageView, textColor
        )
        binding.root.findViewById<View>(R.id.logoFont)?.setCompatBackgroundTintWithColor(
            textColor
        )
        ViewTintHelper.setTintColor(
            binding.root.findViewById<View>(
                R.id.btnMenu
            ) as ImageView, textColor
        )
    }
}
