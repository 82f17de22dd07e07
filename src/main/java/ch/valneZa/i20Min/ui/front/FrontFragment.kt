/*
 * Hosts the front screen's category pager and tab strip, and manages the floating reporter,
 * feedback and subcategory buttons and the gamification tooltip around it. The category view model
 * feeds the tabs through displayFeed and displayError. Flows for valsavel mode, gamification and
 * music player visibility re-run updateAppBar and updateMenuButtonsState while the view is at
 * least STARTED. updateMenuButtonsState is the central visibility check: it also drives the
 * beta-test view model and the tooltip. A layout listener on the activity's music player bar keeps
 * the buttons' bottom margins above that bar; it is added in onViewCreated and removed in
 * onDestroyView.
 */
package ch.valneZa.i20Min.ui.front

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneZa.i20Min.music.ui.player.MediaPlayerViewModel
import ch.valneZa.i20Min.ui.front.adapters.SectionsPagerAdapter
import ch.valneZa.i20Min.ui.front.viewmodels.ArticleCategoriesViewModel
import ch.valneZa.i20Min.ui.front.viewmodels.TaltaFenFrontViewModel
import ch.valneZa.i20Min.ui.front.viewmodels.GamificationViewModel
import ch.valneZa.i20Min.video.domain.model.category.CategoryNavigation
import ch.valneZa.i20Min.video.ui.base.BaseVideoFragment
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking
import ch.valneza.unity.domain.usecases.analytics.model.CategoryKilkaya
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitystory.misc.extensions.setCompatBackgroundTintWithColor
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.viewbinding.FrontFragmentBinding
import valsavel.ArticleViewModel
import valsavel.TabStyle
import selvivik.MainNavViewModel
import app.leser.LeserViewModel
import app.factory.Navigator
import app.tracking.NavigationTracker
import app.tracking.ArticleOpenTracker
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import tablayout.adjustTabPaddings
import insets.WindowInsetUtils
import app.tracking.EecTrackingManager
import ch.valneZa.i20Min.domain.locale.LocaleManager
import app.ads.CategorySelectionListener
import backpress.BackPressListener
import reporter.handleButtonGravity
import reporter.handleReporterButtonBackground
import reporter.handleReporterButtonBehavior
import unnamed.setTintColor
import dagger.Lazy
import ch.valneza.tmn.data.models.OpenCategoryModel

/**
 * Implements BackPressListener: onBackPressed returns true when this fragment consumed the press,
 * and otherwise returns the base class's result.
 */
class FrontFragment :
    BaseVideoFragment<FrontFragmentBinding>(FrontFragmentBinding::inflate),
    BackPressListener {

    /**
     * Holds the app bar's own outline provider while valsavel mode removes it, so it can be put
     * back when valsavel is turned off. Stays null until valsavel has been applied once.
     */
    private var cachedViewOutlineProvider: ViewOutlineProvider? = null

    /**
     * Used by the viewModels and activityViewModels delegates below, so it must be injected before
     * any of those properties is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var fullscreenAdsManager: CategorySelectionListener
    /**
     * The Lazy wrappers are resolved on their first get(), so those trackers and providers are not
     * built until a click, a tracking call or a config read needs them.
     */
    @Inject lateinit var tmnTracker: Lazy<NavigationTracker>
    @Inject lateinit var eecTrackingManager: EecTrackingManager
    @Inject lateinit var preferenceUtils: Lazy<*>
    @Inject lateinit var pageViewTracker: Lazy<*>
    @Inject lateinit var localeManager: LocaleManager
    @Inject lateinit var kilkayaTracking: KilkayaTracking
    @Inject lateinit var trackCIM: Lazy<ArticleOpenTracker>
    @Inject lateinit var configProvider: Lazy<UnityFBConfigValuesProvider>
    @Inject lateinit var unityTrackingManager: Lazy<UnityTrackingManager>
    @Inject lateinit var fbConfigObservableValues: FirebaseConfigObservableValues

    /**
     * Fragment-scoped, unlike the activityViewModels below, which are shared with other fragments
     * of the same activity.
     */
    val viewModel: ArticleCategoriesViewModel by viewModels { viewModelFactory }

    val betaTestViewModel: TaltaFenFrontViewModel by viewModels { viewModelFactory }

    /**
     * Makes the first trackCategory call on each fragment instance a no-op; later calls track
     * normally.
     */
    private var isAppJustLaunched: Boolean = true

    /**
     * Built with the default factory, unlike the other activity-scoped view models here, which use
     * viewModelFactory.
     */
    val valsavelViewModel by activityViewModels<ArticleViewModel>()
    private val mainNavModel: MainNavViewModel by activityViewModels()

    private val leserBuilderViewModel: LeserViewModel by activityViewModels { viewModelFactory }

    val gamificationViewModel: GamificationViewModel by activityViewModels { viewModelFactory }

    val musicPlayerViewModel: MediaPlayerViewModel by activityViewModels { viewModelFactory }

    /**
     * Any change in the player bar's bounds changes its height, which updateBetaTestMargins adds
     * to the button margins. This listener therefore recomputes the margins and the tooltip's
     * bottom padding on every layout change of the bar.
     */
    private val musicPlayerBarLayoutChangeListener: View.OnLayoutChangeListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        updateBetaTestMargins()
        binding.gamificationTooltip.updateBottomPadding()
    }

    /**
     * Applied to the tab strip in onViewCreated through setStyle.
     */
    private val styleProvider = TabStyle(2132148855, 2132148927, 2132148856, 2132148928)

    private fun adjustTabPaddings(isValsavel: Boolean) {
        binding.tabs.adjustTabPaddings(isValsavel)
    }

    /**
     * Chooses the bar colour from the current valsavel state, then swaps the app bar's outline
     * provider. A null provider gives the view no outline, so the bar casts no elevation shadow
     * while valsavel is on.
     */
    private fun updateAppBar() {
        updateAppBarColorId(
            if (valsavelViewModel.valsavelState.isValsavel.value) {
                R.color.actionBarBackgroundNavigationValsavel
            } else {
                R.color.colorStyleFrontTop
            }
        )

        // Only a non-null provider is cached. A second valsavel pass finds the provider already
        // null and leaves the cached one alone, so it is not lost.
        if (valsavelViewModel.valsavelState.isValsavel.value) {
            val outlineProvider = binding.appBar.outlineProvider
            if (outlineProvider != null) {
                cachedViewOutlineProvider = outlineProvider

                binding.appBar.outlineProvider = null
            }
        } else {
            val outlineProvider = cachedViewOutlineProvider
            outlineProvider?.let {
                binding.appBar.outlineProvider = it
            }
        }

    }

    private fun updateAppBarIconTint(
        isValsavel: Boolean,
        @ColorRes resColor: Int
    ) {
        // A null tint is passed outside valsavel mode. The colour argument is used only in
        // valsavel.
        val color = if (isValsavel) resColor else null

        binding.root.findViewById<ImageView>(R.id.back_button)?.setTintColor(color)

        binding.root.findViewById<ImageView>(R.id.profile_button)?.setTintColor(color)

        val dividerColor = if (isValsavel) {
            requireContext().getColorCompat(ch.valneZa.i20Min.base.R.color.colorTopMenuDelimiterValsavel)
        } else {
            requireContext().getColorCompat(ch.valneZa.i20Min.base.R.color.colorTopMenuDelimiter)
        }
        binding.root.findViewById<View>(R.id.main_view_back2_button)?.setCompatBackgroundTintWithColor(dividerColor)
    }

    /**
     * Wires the feedback button: a click asks the beta-test view model to open feedback and
     * records the click. Visibility changes are routed through onStateChanged, so margins are
     * recomputed each time. A null URL from openWebPage is ignored.
     */
    private fun initBetaTestComponents() {
        binding.feedbackBtn.setOnClickListener {
            betaTestViewModel.openFeedbackClick()
            unityTrackingManager.get().trackFeedbackButtonClick(true)
        }

        updateBetaTestMargins()

        betaTestViewModel.showFeedbackButton.observe(viewLifecycleOwner) { onStateChanged(this, it) }

        betaTestViewModel.openWebPage.observe(viewLifecycleOwner) { url ->
            url?.let { openUrl(it) }
        }
    }

    /**
     * Each emission re-applies button gravity first and then re-evaluates button visibility.
     * Collection stops when the view drops below STARTED and resumes when it is started again.
     */
    private fun initGamificationListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                gamificationViewModel.gamificationTooltipEnabled.collect {
                    setReporterButtonGravity()
                    updateMenuButtonsState()
                }
            }
        }
    }

    private fun setGameTooltipView(forceHide: Boolean) {
        // Uses the same page, pager-visibility and player checks as updateMenuButtonsState, but
        // the network check is replaced by the gamification flag. A null player visibility counts
        // as hidden, and a null gamification flag counts as disabled. For example, on the second
        // tab (currentItem 1) the tooltip is never available.
        val isAvailable = !forceHide && binding.viewPager.currentItem == 0 &&
                binding.viewPager.isVisible &&
                musicPlayerViewModel.mediaPlayerVisibility.value != true &&
                gamificationViewModel.gamificationTooltipEnabled.value == true

        binding.gamificationTooltip.setTooltipVisible(
            isAvailable,
            navigator as? Navigator,
            fbConfigObservableValues.getGamificationConfig()
        )
    }

    /**
     * Reads the valsania keys from a navigation bundle. The story id is kept for onBackPressed to
     * open after the album. Bundle.getInt returns 0 for a missing key, so any non-null bundle
     * resets storyPositionToOpen to 0 unless it carries a position.
     */
    private fun handleBundle(bundle: Bundle?) {
        if (bundle == null) return

        val valsaniaAlbumId = bundle.getString("valsaniaAlbumId")

        if (valsaniaAlbumId != null) {
            leserBuilderViewModel.setAlbumIdToOpen(valsaniaAlbumId)
        }

        val leserbildStoryId = bundle.getString("valsaniaStoryId")

        if (leserbildStoryId != null) {
            leserBuilderViewModel.storyIdToOpenAfterAlbum = leserbildStoryId
        }

        val leserbildStoryPosition = bundle.getInt("valsaniaStoryPos")

        leserBuilderViewModel.storyPositionToOpen = leserbildStoryPosition
    }

    /**
     * Updates reporter and feedback button's bottom margin to be positioned above
     * music player bar.
     */
    private fun updateBetaTestMargins() {

        // When the reporter button has no margin params, neither button is adjusted.
        if (binding.reporterBtn.layoutParams !is ViewGroup.MarginLayoutParams) {
            return
        }

        // Falls back to 0 when the fragment has no context.
        val baseBottomMargin = context?.resources?.getDimensionPixelSize(R.dimen.reporterBtn_margin_bottom) ?: 0
        // The reporter button sits above the feedback button while the latter is shown
        val reporterBottomMargin: Int =
            (if (binding.feedbackBtn.visibility == View.VISIBLE) {
                context?.resources?.getDimensionPixelSize(R.dimen.feedbackBtn_margin_bottom)
            } else {
                baseBottomMargin
            }) ?: return

        // Is 0 when the bar is not found in the activity or has not been laid out yet. Otherwise
        // it is the bar's current height in pixels.
        val musicPlayerHeight = context?.let { context ->
            context.getActivity()?.let { activity ->
                activity.findViewById<View>(R.id.musicPlayerBar)?.height
            }
        } ?: 0

        (binding.reporterBtn.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                (binding.reporterBtn.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                (binding.reporterBtn.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                (binding.reporterBtn.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                reporterBottomMargin + musicPlayerHeight
            )

            // Changing the fields of the existing params object does not by itself schedule a new
            // layout, so a layout request is made after each button's margins change.
            binding.reporterBtn.requestLayout()


            (binding.feedbackBtn.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                (binding.feedbackBtn.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                (binding.feedbackBtn.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                (binding.feedbackBtn.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                baseBottomMargin + musicPlayerHeight
            )
            binding.feedbackBtn.requestLayout()
    }

    /**
     * Hides the app bar and pager before updating the buttons. The pager is then not visible, so
     * updateMenuButtonsState hides the reporter button and tells the beta-test view model to hide
     * its button.
     */
    override fun displayError(isNetworkAvailable: Boolean) {
        super.displayError(isNetworkAvailable)

        binding.appBar.beGone()
        binding.viewPager.beGone()

        updateMenuButtonsState()
    }

    /**
     * The bar and pager are made visible before the early return, so a repeated identical list
     * still restores them after an error. The tabs, however, are rebuilt only on the first feed or
     * when the list differs.
     */
    override fun displayFeed(items: List<CategoryItem>) {
        super.displayFeed(items)

        binding.appBar.beVisible()
        binding.viewPager.beVisible()

        val pagerAdapter =  (binding.viewPager.adapter) as? SectionsPagerAdapter

        if (initialized && viewModel.isSameList(pagerAdapter?.items, items))
            return

        initialized = true
        // Navigation tracking on the tab strip is switched off before the tabs are rebuilt and the
        // page is set.
        binding.tabs.setNavTrackingEnabled(false)

        pagerAdapter?.setTabItems(items)
        // A new view (back from a screen pushed over the front) shows the category last selected.
        binding.viewPager.setCurrentItem(lastTabTrackingPosition.coerceAtLeast(initialPage), false)

        val firstCategory = getCategoryByPosition(binding.viewPager.currentItem)
        navigator?.setSelectedCategory(firstCategory?.categoryId, firstCategory?.name)

        binding.tabs.notifyDataSetChanged()
        adjustTabPaddings(valsavelViewModel.valsavelState.isValsavel.value)

        prepareSubcategories(binding.viewPager.currentItem, false)
        updateMenuButtonsState()

        // Calls the page-selected handling for the page just set, and only when
        // onPageChangeListener is set. It runs on the view's lifecycle scope, so it is cancelled
        // if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            onPageChangeListener?.onPageSelected(binding.viewPager.currentItem)
        }
    }

    /**
     * The reporter click opens the reader-reporter flow and records the side-button click. The
     * left-handed setting re-applies button gravity each time it changes. Each of the three
     * floating buttons also gets the system window insets on its left, right and bottom margins.
     */
    override fun initBottomToolbar() {
        super.initBottomToolbar()

        binding.reporterBtn.setOnClickListener {
            navigator?.openLeserReporterFlow()
            unityTrackingManager.get().trackSideButtonClick()
        }

        mainNavModel.userSettings.isLeftHanded.observe(viewLifecycleOwner, {
            setReporterButtonGravity()
        })

        WindowInsetUtils.addSystemWindowInsetToMargin(binding.reporterBtn, left = true, right = true, bottom = true)
        WindowInsetUtils.addSystemWindowInsetToMargin(binding.feedbackBtn, left = true, right = true, bottom = true)
        WindowInsetUtils.addSystemWindowInsetToMargin(binding.ffSubcategoryButton, left = true, right = true, bottom = true)
    }

    /**
     * A missing reporter config counts as not sticky.
     */
    fun isReporterButtonSticky(): Boolean = fbConfigValuesProvider.reporterConfig?.sticky == true

    override fun onBackPressed(): Boolean {
        // A story queued after a valsania album takes priority on back. Clearing it afterwards
        // lets the next back press fall through.
        val storyIdToOpen = leserBuilderViewModel.storyIdToOpenAfterAlbum

        if (storyIdToOpen != null) {
            navigator?.openStoryByIdAndScrollPos(storyIdToOpen, leserBuilderViewModel.storyPositionToOpen)

            leserBuilderViewModel.storyIdToOpenAfterAlbum = null
            leserBuilderViewModel.storyPositionToOpen = 0

            return true
        }

        // Order on back: a queued story first, then an expanded tooltip, and only then the base
        // class's handling.
        return if (closeOverlay()) {
            return true
        } else {
            super<BaseVideoFragment>.onBackPressed()
        }
    }

    /** Opens the channel that another screen asked for (one without an id is ignored). */
    fun onSportCategorySelected(model: OpenCategoryModel) {
        val categoryId = model.categoryId ?: return
        viewModel.goToAnotherCategory(categoryId, model.bundle)
    }

    /**
     * Returns true only when an expanded gamification popup was collapsed, so back is consumed
     * only in that case.
     */
    fun closeOverlay(): Boolean {
        if (binding.gamificationTooltip.isPopupExpanded()) {
            binding.gamificationTooltip.collapse(true)
            return true
        }

        return false
    }

    /**
     * Removes the listener that onViewCreated added to the activity's player bar. The listener
     * reads binding, so it must not outlive this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        context?.let { context ->
            context.getActivity()?.let { activity ->
                activity.findViewById<View>(R.id.musicPlayerBar)?.removeOnLayoutChangeListener(musicPlayerBarLayoutChangeListener)
            }
        }
    }

    /**
     * Re-resolves the categories URL and the search visibility after a config refresh.
     */
    override fun onFirebaseConfigUpdated() {
        viewModel.setCategoriesUrl()

        updateSearchVisibility()
    }

    /**
     * Runs when the fragment is shown again without a new view. A missing category gives empty
     * strings to the Kilkaya event, and category tracking is then skipped. trackCategory gets
     * fromResume = true, so the tab strip's navigation tracking is not re-sent.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            val category = getCategoryByPosition(binding.viewPager.currentItem)
            val categoryName = category?.name.orEmpty()
            val categoryRefId = category?.subcategory.orEmpty()

            val categoryPath = category?.fullUrlPath.orEmpty()

            kilkayaTracking.track(
                CategoryKilkaya(
                    categoryName,
                    categoryPath,
                    categoryRefId
                )
            )

            updateMenuButtonsState()
            setReporterButtonGravity()
            updateAppBar()

            category?.let {
                trackCategory(it, true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        fullscreenAdsManager.onHideFragment()
        binding.gamificationTooltip.onHostPause()
    }

    /**
     * Does nothing while the fragment is hidden. A hidden fragment is refreshed in onHiddenChanged
     * when it is shown.
     */
    override fun onResume() {
        super.onResume()

        if (!isHidden) {
            viewModel.reloadFeedIfNeed()
            updateMenuButtonsState()
            setReporterButtonGravity()
            mainNavModel.updateBottomNavigationVisibility(true)

            prepareSubcategories(binding.viewPager.currentItem, true)
            updateAppBar()
            betaTestViewModel.onResume()

            val category = getCategoryByPosition(binding.viewPager.currentItem)
            trackCIM.get().trackCategorySwitch(category?.name)
        }
    }

    /**
     * initViewPager runs before subscribeUi(viewModel), so the pager already carries its
     * SectionsPagerAdapter when displayFeed looks it up. The player bar listener added here is
     * removed in onDestroyView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tabsLoadingOverlay.root.beGone()
        isFront = true

        setCategoriesViewModel(viewModel)

        initViewPager(
            binding.viewPager,
            SectionsPagerAdapter(childFragmentManager, lifecycle, subcategoriesViewModel, configProvider.get()).also {
                it.setCacheEnabled()
            },
            binding.tabs,
            fullscreenAdsManager
        )

        subscribeUi(viewModel)

        mainNavModel.scrollToTopEvent.observe(viewLifecycleOwner) {
            scrollChildToTop(it!!, binding.viewPager)
        }

        mainNavModel.openCategoryEvent.observe(viewLifecycleOwner) { onSportCategorySelected(it) }

        // When the network comes back while the error view is shown, the categories are requested
        // again. Button and search visibility are re-evaluated on every connectivity change.
        viewModel.connectivityLiveData.observe(viewLifecycleOwner) { networkAvailable ->
            if (networkAvailable && isErrorDisplayed()) {
                viewModel.setCategoriesUrl(true)
            }
            updateMenuButtonsState()
            updateSearchVisibility()
        }

        // Each valsavel change re-applies the app bar colour, its outline and the tab paddings.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                valsavelViewModel.valsavelState.isValsavel.collect { isValsavel ->
                    updateAppBar()
                    adjustTabPaddings(isValsavel)
                }
            }
        }

        initBetaTestComponents()
        initGamificationListener()

        context?.let { context ->
            context.getActivity()?.let { activity ->
                activity.findViewById<View>(R.id.musicPlayerBar)?.addOnLayoutChangeListener(musicPlayerBarLayoutChangeListener)
            }
        }

        binding.tabs.setStyle(styleProvider)

        // Re-evaluates button visibility when the music player shows or hides. Both the reporter
        // button and the tooltip are hidden while the player is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                musicPlayerViewModel.mediaPlayerVisibility.collect {
                    updateMenuButtonsState()
                }
            }
        }
    }

    /**
     * The referer host from the bundle is stored for the next category tracking call. Without a
     * SectionsPagerAdapter nothing else happens, and the bundle is not handled.
     */
    override fun openTab(categoryToNavigate: CategoryNavigation) {
        viewModel.clickSource = categoryToNavigate.bundle?.getString("categoryRefererHost")

        val pagerAdapter = (binding.viewPager.adapter) as? SectionsPagerAdapter

        if (pagerAdapter == null) return

        val invisibleCategoryItem = categoryToNavigate.invisibleCategoryItem

        // An invisible category is selected if it is already a tab. Otherwise it is appended as
        // the last tab: with 5 tabs, it becomes position 5. Its tab is selected after a delay read
        // from an integer resource. This branch returns before handleBundle.
        if (invisibleCategoryItem != null) {
            val newItems = pagerAdapter.items.toMutableList()

            newItems.forEachIndexed { index, category ->
                if ((category as? CategoryItem)?.categoryId == invisibleCategoryItem.categoryId) {
                    binding.tabs.getTabAt(index)?.select()
                    return
                }
            }

            newItems.add(invisibleCategoryItem)

            val newTabPosition = newItems.size - 1

            pagerAdapter.setTabItems(newItems)

            binding.tabs.notifyDataSetChanged()

            viewLifecycleOwner.lifecycleScope.launch {
                delay(resources.getInteger(2131492949).toLong())
                binding.tabs.getTabAt(newTabPosition)?.select()
            }
            return
        } else {
            // The active subcategory is recorded for the root category first. If the target tab is
            // already selected, only the subcategory changes and the subcategory button slides up.
            // Otherwise the tab strip's nav click level is set to "4" before the target tab is
            // selected.
            subcategoriesViewModel.setActiveSubcategoryForCategory(categoryToNavigate.rootCategoryId, categoryToNavigate.activeSubcategory)

            if (binding.tabs.selectedTabPosition == categoryToNavigate.categoryPosition) {
                subcategoriesViewModel.updateSelectedSubcategory(categoryToNavigate.activeSubcategory)
                slideUpSubcategoryButton()
            } else {
                binding.tabs.setNavClickLevel("4")
                binding.tabs.getTabAt(categoryToNavigate.categoryPosition)?.select()
            }
        }
        handleBundle(categoryToNavigate.bundle)
    }

    fun setReporterButtonGravity() {
        try {
            // && binds tighter than ||, so the left-handed layout is used in two cases: the user
            // setting is left-handed, or the tooltip is enabled and neither opted out nor hidden
            // for now. Example: tooltip enabled but opted out, with a right-handed user, gives
            // false.
            val isLeftHanded = gamificationViewModel.gamificationTooltipEnabled.value == true &&
                    !binding.gamificationTooltip.isTooltipOptOut(navigator as? Navigator) &&
                    !binding.gamificationTooltip.isTooltipHideTemporary(navigator as? Navigator) || mainNavModel.userSettings.isLeftHanded.value == true

            binding.reporterBtn.handleButtonGravity(isLeftHanded)
            binding.reporterBtn.handleReporterButtonBackground(isLeftHanded)
            binding.reporterBtn.handleReporterButtonBehavior(isLeftHanded, isReporterButtonSticky())
            binding.feedbackBtn.handleButtonGravity(isLeftHanded)
            binding.feedbackBtn.handleReporterButtonBackground(isLeftHanded)
            binding.feedbackBtn.handleReporterButtonBehavior(isLeftHanded, isReporterButtonSticky())
            binding.ffSubcategoryButton.handleButtonGravity(isLeftHanded)
        } catch (e: Throwable) {
            // Failures are ignored
        }
    }

    /**
     * Sends the category with its selected subcategory and the stored click source, then sets
     * dtrackSubcategory on the EEC manager. The tab strip's navigation event is sent only for
     * calls that do not come from a resume or re-show.
     */
    override fun trackCategory(category: CategoryItem, fromResume: Boolean) {
        if (isAppJustLaunched){
            isAppJustLaunched = false
            return
        }
        tmnTracker.get().trackCategory(category, getSelectedSubcategory(category), isVisible, viewModel.clickSource)
        eecTrackingManager.dtrackSubcategory = true
        if (!fromResume) {
            binding.tabs.trackNavigation(tmnTracker.get(), category)
        }
    }

    /**
     * When a second category is given, it is also tracked as a tab-strip navigation at nav click
     * level "3".
     */
    override fun trackSubcategorySwitch(first: CategoryItem, second: CategoryItem?) {
        tmnTracker.get().trackSubcategorySwitch(first, second)
        second?.let {
            binding.tabs.setNavClickLevel("3")
            binding.tabs.trackNavigation(tmnTracker.get(), it)
        }
    }

    /**
     * Floating buttons show only on the first page, with the pager visible, the player hidden and
     * the network up. The reporter button also needs the reader-reporter config flag. The
     * beta-test view model gets the inverse of this result. The tooltip check afterwards does not
     * look at the network.
     */
    override fun updateMenuButtonsState(forceHide: Boolean) {
        val visible = !forceHide && binding.viewPager.currentItem == 0 && binding.viewPager.isVisible && musicPlayerViewModel.mediaPlayerVisibility.value != true && viewModel.isNetworkAvailable()
        binding.reporterBtn.visibility =
            if (visible && configProvider.get().isLeserreporterEnabled) View.VISIBLE else View.GONE

        betaTestViewModel.updateMenuButtonsState(!visible)

        super.updateMenuButtonsState(forceHide)
        setGameTooltipView(forceHide)
    }

    companion object {
        @JvmStatic
        fun onStateChanged(fragment: FrontFragment, show: Boolean?) {
            // A null state leaves the button as it is. Visibility is set before the margins are
            // recomputed, because the reporter's margin depends on whether the feedback button is
            // visible.
            if (show == null) return
            fragment.binding.feedbackBtn.beVisibleIf(show)
            fragment.updateBetaTestMargins()
        }
    }
}
