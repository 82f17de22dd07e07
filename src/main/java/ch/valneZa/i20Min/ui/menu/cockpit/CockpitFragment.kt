/*
 * Shows the cockpit menu: a three-column grid and a linear bottom list of menu entries, both fed
 * from MenuViewModel, plus a globe map child fragment and a statistics overlay. onViewCreated
 * builds the adapters and picks the layout variant (Lessentiel build, fullscreen or not, Valsavel
 * styling). onResume then registers the view model observers once per view and adds the globe when
 * it is missing. Clicks from both lists go through onCockpitItemClicked, which leads to login, a
 * deep link, the internal browser or a message dialog. The single alertDialog field keeps at most
 * one message on screen, and onDestroyView dismisses it.
 */
package ch.valneZa.i20Min.ui.menu.cockpit

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import config.AppConfig
import valsavel.ArticleViewModel
import backpress.BackPressListener
import navigation.BaseMainNavFragment
import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.R as AppR
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beInvisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.base.misc.extensions.openInternalBrowser
import app.tracking.ArticleOpenTracker
import app.cockpit.CockpitDismissListener
import app.cockpit.CockpitFragmentArgs
import app.cockpit.GlobeMapFragment2 as GlobeMapFragment
import app.cockpit.HeaderSpanSizeLookup
import compat.ColorResolver
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import app.ui.viewbinding.CockpitBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ch.valneZa.i20Min.domain.locale.LocaleManager
import app.session.LoginViewModel
import app.cockpit2.MenuEntry
import app.cockpit2.MenuType
import menu.BottomMenuAdapter
import app.cockpit2.MenuEntryBase
import androidx.lifecycle.asLiveData
import app.di.MenuViewModel
import app.factory.Navigator
import ch.valneZa.i20Min.base.domain.tracking.PageViewTracker
import dagger.Lazy as InstanceProvider
import unnamed.setTintColor
import viewutils.setFontHeightFromDimenSp
import ch.valneZa.i20Min.nowPlayer.extensions.swipeToClose
/**
 * Implements Observer<Boolean> itself, so onChanged also serves as the handler for
 * userCountVisibility.
 */
class CockpitFragment : BaseMainNavFragment<CockpitBinding>(CockpitBinding::inflate), BackPressListener, Observer<Boolean> {
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var localeManager: LocaleManager

	/**
	 * Wrapped in the Dagger Lazy provider, so the tracker is only resolved when a click calls
	 * get().
	 */
	@Inject
	lateinit var pageViewTracker: InstanceProvider<PageViewTracker>

    @Inject
    lateinit var trackingManager: UnityTrackingManager

    @Inject
    lateinit var trackCIM: InstanceProvider<ArticleOpenTracker>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Activity-scoped, so the Valsavel state is the same instance other fragments of this activity
     * read.
     */
    private val sharedViewModel: ArticleViewModel by activityViewModels()

	/**
	 * Both models are created on first access through the injected factory, so viewModelFactory
	 * must already be set by then.
	 */
	private val cockpitViewModel: MenuViewModel by viewModels { viewModelFactory }
    private val loginViewModel: LoginViewModel by viewModels { viewModelFactory }

    private val args: CockpitFragmentArgs by navArgs()

	private var observersRegistered = false // keeps onResume from registering the observers again

    /**
     * At most one dialog is tracked; showMessageDialog refuses a new one while this one is
     * showing.
     */
    private var alertDialog: AlertDialog? = null

    override fun onDestroyView() {
        // Dismissed before the view is torn down, so the dialog does not outlive the view and a
        // recreated view starts with none.
        alertDialog?.dismiss()
        alertDialog = null
        super.onDestroyView()
    }

    // Both the fragment base and BackPressListener declare it; the cockpit leaves the back key to
    // its host, and its close button goes back through the main navigation model.
    override fun onBackPressed(): Boolean = super<BaseMainNavFragment>.onBackPressed()

    /**
     * Read fresh on every access; it decides both the header styling and which list sizes the grid
     * divider.
     */
    val isValsavelEnabled: Boolean
        get() = sharedViewModel.valsavelState.isValsavel.value

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val context = context
        // Only tablets react: the page position resets to 0 and the adapter is rebuilt for the new
        // configuration.
        if (context != null && context.isTablet()) {
            val activity = activity
            if (activity != null && !activity.isFinishing) {
                cockpitViewModel.scrolledPage = 0

                // Runs in the view's lifecycle scope, so the refresh is cancelled if the view is
                // destroyed meanwhile.
                viewLifecycleOwner.lifecycleScope.launch {
                    cockpitViewModel.refreshAdapter()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
		cockpitViewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        trackingManager.trackCockpit()

        // Register observers only once
        if (!observersRegistered) {
            // Set before registering and reset in onViewCreated, so a recreated view gets fresh
            // observers bound to its own viewLifecycleOwner.
            observersRegistered = true

			cockpitViewModel.bottomMenuItems.observe(viewLifecycleOwner) { menuItems ->
                (binding.cfBottomMenuRecyclerView.adapter as? BottomMenuAdapter)?.updateData(menuItems)
            }

            // A deep link the navigator does not handle falls back to the unavailable message;
            // without a context the event is dropped silently.
            loginViewModel.toggleProfileSubmenuFlyout.observe(viewLifecycleOwner) { deepLink ->
                if (!navigator.dispatchDeepLink(deepLink)) {
                    val currentContext = context ?: return@observe

                    showMessageDialog(currentContext.getString(R.string.CockpitButtonUnavailable))
                }
            }

            loginViewModel.messageEvent.observe(viewLifecycleOwner) { message ->
                showMessageDialog(message)
            }

			// gridMenuItems is a Flow; asLiveData ties its collection to the view lifecycle like
			// the other observers.
			cockpitViewModel.gridMenuItems.asLiveData().observe(viewLifecycleOwner) { menuItems ->
                setMenuItems(menuItems)
            }

			cockpitViewModel.userCountVisibility.observe(viewLifecycleOwner) {
                onChanged(it)
            }
        }

        // Looked up by tag, so a later resume does not add a second globe; if a commit is lost,
        // the lookup finds nothing and the next resume adds it again.
        val globe = childFragmentManager.findFragmentByTag("globe")

        if (isAdded && !isDetached && !isRemoving && activity != null && globe == null) {
            val activity = activity
            if ((activity == null || !activity.isFinishing) && !AppConfig.isLessentielVersion()) {
                childFragmentManager.beginTransaction()
                        .replace(AppR.id.mapContainer, GlobeMapFragment(), "globe")
                        .commitAllowingStateLoss()
            }
        }

		// Passes true only outside the Lessentiel build, the same condition under which the globe
		// is added.
		cockpitViewModel.onResume(!AppConfig.isLessentielVersion())
    }

    /**
     * true hides both menus, the statistics overlay, the divider and the bottom navigation; false
     * shows them all again.
     */
    override fun onChanged(t: Boolean) {
        binding.cfMenuRecyclerView.beVisibleIf(!t)
        binding.cfBottomMenuRecyclerView.beVisibleIf(!t)
        binding.statisticOverlay.csoMainContainerView.beVisibleIf(!t)
        binding.cfDivider2.beVisibleIf(!t)
        mainNavModel.updateBottomNavigationVisibility(!t)
    }

    private fun setMenuItems(menuItems: List<MenuEntryBase>) {
        // Deferred with post, so the adapter update runs on a later main-thread pass instead of
        // inside the observer callback.
        binding.cfMenuRecyclerView.post {
            (binding.cfMenuRecyclerView.adapter as? BottomMenuAdapter)?.updateData(menuItems)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
		observersRegistered = false
		val bottomMenuAdapter = BottomMenuAdapter().apply { onItemClick = ::onCockpitItemClicked }

        val gridLayoutManager = GridLayoutManager(context, 3).apply {
            // The span lookup is given the same adapter that the grid shows.
            spanSizeLookup = HeaderSpanSizeLookup(bottomMenuAdapter)
        }
        with(binding.cfMenuRecyclerView) {
            // With no view cache, rows scrolled off go straight to the recycled pool, so every
            // reappearing row is rebound from current data.
            setItemViewCacheSize(0)
            layoutManager = gridLayoutManager
            adapter = bottomMenuAdapter
        }
        with(binding.cfBottomMenuRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = BottomMenuAdapter(opensPages = true).apply { onItemClick = ::onCockpitItemClicked }
        }

		// In the Lessentiel build there is no map. The overlay's bottom constraint is cleared so
		// only its new top anchor under the title holds. The menu is then chained below the
		// overlay.
		if (AppConfig.isLessentielVersion()) {
            binding.apply {
                val constraintSet = ConstraintSet()
                constraintSet.clone(cfMainContainerView)
                constraintSet.clear(AppR.id.statisticOverlay, ConstraintSet.BOTTOM)
                constraintSet.connect(AppR.id.statisticOverlay, ConstraintSet.TOP, AppR.id.titleContainer, ConstraintSet.BOTTOM, 0)
                constraintSet.connect(AppR.id.cfMenuRelativeLayout, ConstraintSet.TOP, AppR.id.statisticOverlay, ConstraintSet.BOTTOM, 0)
                constraintSet.applyTo(cfMainContainerView)

                statisticOverlay.root.setBackgroundResource(R.color.mapContainerColor)

                mapContainer.beGone()
            }
        }

        // The close button and the fullscreen swipe both go through the activity's back dispatcher
        // rather than navigating directly.
        binding.titleContainer.stlCloseImageButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        if (args.fullscreen) {
            binding.cfMenuRecyclerView.swipeToClose(80) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        } else {
            // When embedded, the close button is hidden and the coordinator behavior removed, so
            // the container no longer takes part in coordinator behaviors.
            binding.titleContainer.stlCloseImageButton.beGone()
            (binding.cfMainContainerView.layoutParams as CoordinatorLayout.LayoutParams).behavior = null
        }

        // Embedded, the bottom padding equals the bottom bar height so the last rows clear the
        // bar; fullscreen it is 0.
        binding.cfMainContainerView.setPadding(0,0,0,if(args.fullscreen) 0 else resources.getDimension(AppR.dimen.bottom_bar_height).toInt())

        if (isValsavelEnabled) {
            val context = context
            if (context != null) {
                val textColor = context.getColor(AppR.color.heroColorOne)

                with(binding.titleContainer) {
                    stlTitle.setTextColor(textColor)
                    stlTitle.setFontHeightFromDimenSp(AppR.dimen.valsavel_header_text_size)
                    stlImageView.setTintColor(textColor)
                    stlDivider.beInvisible()
                    stlMainContainerBkg.setBackgroundResource(AppR.color.actionBarBackgroundNavigationValsavel)
                }

                val statusBarContext = getContext()
                if (statusBarContext != null) {
                    // The status bar takes the same Valsavel action bar color as the header
                    // background, so both read as one band.
                    val color = ColorResolver.getColor(statusBarContext, AppR.color.actionBarBackgroundNavigationValsavel)
                    statusBarContext.getActivity()?.window?.statusBarColor = color
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished pass when a new list arrives. In Valsavel mode the
            // current bottom list is sized instead, though the trigger is still a grid emission.
            // The divider is the count modulo 3: 7 items give 1, 9 give 0, and an empty list gives
            // -1.
            cockpitViewModel.gridMenuItems.collectLatest {
                val listToUse =
                    if (isValsavelEnabled) cockpitViewModel.bottomMenuItems.value.orEmpty() else it
                val divider = if (listToUse.count() > 0) listToUse.count() % 3 else -1
                mainNavModel.updateRectangleGrid(divider, shouldAddMargin = true)
            }
        }
    }

    /**
     * Handles clicks from both adapters; target chooses the internal browser over deep-link
     * dispatch for entries with a URL.
     */
    fun onCockpitItemClicked(menuItem: MenuEntry, target: Boolean) {
        // Grayed-out entries return early without any tracking: they open login when it is
        // required and otherwise show their text as a message.
        if (menuItem.isGrayedOut) {
            if (menuItem.isLoginRequired) {
                loginViewModel.toggleLogin()
            } else {
                showMessageDialog(menuItem.text)
            }
            return
        }

        // Three trackers record every enabled click before any navigation, even if the later deep
        // link fails.
        with(trackCIM.get()) {
            trackCockpitItem(menuItem.title)
        }
		trackingManager.trackCockpitItemClick(menuItem.title)
		pageViewTracker.get().trackPageView()

		// A non-blank URL always ends handling here, so an entry with a URL never reaches the
		// profile check below.
		if (!menuItem.url.isNullOrBlank()) {
            if (target) {
                requireActivity().openInternalBrowser(menuItem.url, true, true)
            } else if (!navigator.dispatchDeepLink(menuItem.url)) {
                val context = context
                if (context != null) {
                    showMessageDialog(context.getString(R.string.CockpitButtonUnavailable))
                }
            }
			return
        }

        // Entries without a URL act only when they are of profile type; any other type does
        // nothing beyond tracking.
        if (menuItem.menuType == MenuType.PROFILE) {
            loginViewModel.toggleLogin()
        }
    }

    fun showMessageDialog(mMessage: String?) {
        // Null or empty messages are ignored, as are calls while a dialog is showing or the
        // activity is finishing.
        mMessage ?: return

        if (mMessage.isEmpty() || alertDialog?.isShowing == true || activity?.isFinishing == true) {
            return
        }
        activity?.let {
            // Built on the activity, so a fragment with no activity shows nothing; the result is
            // kept in alertDialog for the checks above and onDestroyView.
            val builder = AlertDialog.Builder(it)
            builder.setMessage(mMessage)
            builder.setCancelable(true)
            builder.setPositiveButton(
                AppR.string.OK,
                CockpitDismissListener()
            )
            alertDialog = builder.create()
            alertDialog?.show()
        }
    }

	companion object
}
