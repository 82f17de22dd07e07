package ch.valneZa.i20Min.video.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.ui.AppNavigationProvider2
import app.ui.BaseApplication
import app.ui.CategoryNavigator
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.BaseFragment
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.subcategoryoverlay.ui.subcategoryList.SubcategoryOverlay
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.subcategoriesoverlay.domain.model.category.SubcategoryType
import ch.valneZa.i20Min.subcategoriesoverlay.ui.viewmodel.SubcategoriesViewModel
import ch.valneZa.i20Min.video.domain.model.category.CategoryNavigation
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.repository.util.Resource
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import feed.FeedViewModel
import app.ads.CategorySelectionListener
import ch.valneZa.i20Min.video.widget.CustomTabLayout

/**
 * Base of the tabs that page through categories (front, lifestyle, video): the category pager
 * with its tab row, the subcategory button, and the category tracking.
 */
abstract class BaseVideoFragment<B : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : BaseFragment(inflate), TabOpener {

    @Suppress("UNCHECKED_CAST")
    val binding: B
        @JvmName("getTypedBinding") get() = getBinding() as B

    val preferences: PreferenceUtils by lazy { PreferenceUtilsProvider(this).invoke() as PreferenceUtils }

    val fbConfigValuesProvider: FirebaseConfigValuesProvider by lazy {
        (requireActivity().application as BaseApplication).fbConfigValuesProvider.get()
    }

    /** Activity-scoped, so the overlay and the pages see the same selection. */
    val subcategoriesViewModel: SubcategoriesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SubcategoriesViewModel::class.java).apply {
            preferenceUtils = preferences
            remoteConfigValues = fbConfigValuesProvider
        }
    }

    private var feedViewModel: FeedViewModel? = null
    val categoriesViewModel: FeedViewModel?
        get() = feedViewModel

    val navigator: CategoryNavigator?
        get() = (activity as? AppNavigationProvider2)?.provideBaseAppNavigator()

    var initialized = false
    var lastTabTrackingPosition = -1
    var onPageChangeListener: ViewPager2.OnPageChangeCallback? = null

    private var viewPager: ViewPager2? = null
    private var pagerAdapter: CategoryPagerAdapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var errorDisplayed = false

    abstract override fun openTab(categoryToNavigate: CategoryNavigation)

    open fun trackCategory(category: CategoryItem, fromResume: Boolean) {}

    open fun trackSubcategorySwitch(first: CategoryItem, second: CategoryItem?) {}

    open fun onFirebaseConfigUpdated() {}

    open fun initBottomToolbar() {}

    open fun initSubcategoriesViewModel() {
        // The switch is tracked only while the fragment has an activity and is resumed.
        subcategoriesViewModel.trackCategory.observe(viewLifecycleOwner) { (first, second) ->
            if (activity != null && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                trackSubcategorySwitch(first, second)
            }
        }
        // The shown category's page shows the subcategory chosen under it (the whole category for
        // All); a subcategory of another category is left alone.
        subcategoriesViewModel.selectedSubcategory.observe(viewLifecycleOwner) { selection ->
            val position = viewPager?.currentItem ?: return@observe
            val category = getCategoryByPosition(position) ?: return@observe
            val shown = (selection as? SubcategoryType.Subcategory)?.subcategory
                ?.let { chosen -> category.children?.firstOrNull { it.categoryId == chosen.categoryId } ?: return@observe } ?: category
            pagerAdapter?.getFragmentAtPosition(position)?.updateCurrentCategory(shown)
        }
    }

    fun setCategoriesViewModel(viewModel: FeedViewModel) {
        feedViewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSubcategoriesViewModel()
        initBottomToolbar()
        view.findViewById<View>(R.id.ffSubcategoryButton)?.setOnClickListener(ClickAction(this, 0))
        // The categories follow the remote config: each successful load reaches onFirebaseConfigUpdated.
        (requireActivity().application as BaseApplication).firebaseConfigObservableValues.fbConfigRepository.getState()
            .observe(viewLifecycleOwner, StatusObserver(this))
    }

    override fun onDestroyView() {
        onPageChangeListener?.let { viewPager?.unregisterOnPageChangeCallback(it) }
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        viewPager = null
        pagerAdapter = null
        initialized = false
        super.onDestroyView()
    }

    /**
     * Puts the category pages into the pager and names the tabs after them.
     */
    fun initViewPager(
        viewPager: ViewPager2,
        tabAdapter: CategoryPagerAdapter,
        tabLayout: TabLayout,
        selectionListener: CategorySelectionListener? = null
    ) {
        this.viewPager = viewPager
        this.pagerAdapter = tabAdapter
        viewPager.adapter = tabAdapter
        viewPager.offscreenPageLimit = 1
        (tabLayout as? CustomTabLayout)?.tabAdapter = tabAdapter
        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabAdapter.getPageTitle(position)
        }.also { it.attach() }
        onPageChangeListener = PageChangeListener(this, selectionListener).also {
            viewPager.registerOnPageChangeCallback(it)
        }
    }

    /**
     * Shows the categories as they load, an error when none could be loaded, and opens the
     * categories the view model asks for.
     */
    fun subscribeUi(viewModel: FeedViewModel) {
        viewModel.categories.observe(viewLifecycleOwner) { resource ->
            val items = resource?.data
            if (!items.isNullOrEmpty()) {
                displayFeed(items)
            } else if (resource?.status == Resource.Status.ERROR) {
                displayError(viewModel.isNetworkAvailable())
            }
        }
        viewModel.navigateToCategory.observe(viewLifecycleOwner) { navigation ->
            navigation?.let { openTab(it) }
        }
        viewModel.setCategoriesUrl()
    }

    open fun displayFeed(items: List<CategoryItem>) {
        errorDisplayed = false
    }

    open fun displayError(isNetworkAvailable: Boolean) {
        errorDisplayed = true
    }

    fun isErrorDisplayed(): Boolean = errorDisplayed

    fun getCategoryByPosition(position: Int): CategoryItem? =
        pagerAdapter?.items?.getOrNull(position) as? CategoryItem

    /** The subcategory chosen under a category, or null for the whole category. */
    fun getSelectedSubcategory(category: CategoryItem): CategoryItem? =
        (subcategoriesViewModel.getSelectedSubcategoryForCategory(category) as? SubcategoryType.Subcategory)?.subcategory

    /**
     * Prepares the subcategory list of the category at this position and tracks the category when
     * asked to.
     */
    fun prepareSubcategories(position: Int, fromResume: Boolean, track: Boolean = true) {
        val category = getCategoryByPosition(position) ?: return
        subcategoriesViewModel.prepareSubcategoryList(category)
        if (track) {
            trackCategory(category, fromResume)
        }
        updateMenuButtonsState()
    }

    /** The subcategory button shows only under a category that has subcategories. */
    open fun updateMenuButtonsState(forceHide: Boolean = false) {
        val button = view?.findViewById<View>(R.id.ffSubcategoryButton) ?: return
        val category = viewPager?.let { getCategoryByPosition(it.currentItem) }
        button.visibility =
            if (!forceHide && !category?.children.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    fun slideUpSubcategoryButton() {
        view?.findViewById<View>(R.id.ffSubcategoryButton)?.animate()?.translationY(0f)?.start()
    }

    /** Scrolls the shown category page back to its top. */
    fun scrollChildToTop(scrollToTop: Boolean, viewPager: ViewPager2) {
        if (!scrollToTop) return
        val page = pagerAdapter?.getFragmentAtPosition(viewPager.currentItem)
        page?.scrollToTop()
    }

    companion object {
        /** The page that the pager shows first. */
        const val initialPage = 0

        /** The subcategory button opens the main screen's overlay with the shown category's subcategories. */
        fun handleButtonClick(fragment: BaseVideoFragment<*>) {
            val category = fragment.viewPager?.let { fragment.getCategoryByPosition(it.currentItem) } ?: return
            fragment.subcategoriesViewModel.rootCategoryId = category.categoryId
            fragment.subcategoriesViewModel.prepareSubcategoryList(category)
            fragment.activity?.findViewById<SubcategoryOverlay>(R.id.subcategoryOverlay)?.showOverlay(category.categoryId)
        }
    }
}
