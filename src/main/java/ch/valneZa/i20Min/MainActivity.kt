/*
 * Hosts the app's tabbed main screen: each bottom-navigation tab is a NavBaseFragment kept in
 * `fragments` under its tab index, and `showTab` shows one of them and hides the others.
 * `navController` holds the selected tab's controller. Tab changes, action-button state and the
 * bottom toolbar all read it. `onCreate` wires the view-model events to the UI: loader dialog,
 * snackbars, share and options menus, TTS buttons, the music player, upload progress and tab
 * colors. On a fresh start `setupNavigation(true)` runs from onCreate; after recreation,
 * `onRestoreInstanceState` refills `fragments` from their tags before `setupNavigation(false)`.
 * Each `onResumeFragments` adopts a missing controller, posts deep-link handling one second later
 * and registers a config observer that `onPause` removes again.
 */
package ch.valneZa.i20Min

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.ads.FullscreenAdsManager
import app.analytics.IAnalyticsSdk2
import app.mivetra.MiveTraOverlayController
import app.bridge.ActionButtonsUpdater
import app.bridge.ActionDispatcher
import app.bridge.AdsInitListener
import app.bridge.ConsentChangeListener
import app.bridge.ContentRatingAction
import app.bridge.DestinationChangeListener
import app.bridge.MyViewLongClickListener
import app.bridge.NavIconWidthUpdater
import app.bridge.OpenCommentsAction
import app.bridge.ShareDialogAction
import app.bridge.ShoppingStatusObserver
import app.bridge.VoiceBetaOverlayAction
import clicks.ClickSettings
import app.consent.OneTrustManager
import ch.valneZa.i20Min.base.misc.extensions.addSystemWindowInsetToPadding
import ch.valneza.unity.ui.base.misc.extensions.restartActivity
import app.factory.Navigator
import config.AppConfig
import app.feed.ArcMenuClickListener
import app.feed.IxteTroCallback
import app.feed2.MainNavModel
import app.feed2.NavigationBarView
import app.feed3.RecyclerPoolController
import gamification.GamificationManager
import app.initializer.ActivityInitializer
import ch.valneZa.i20Min.domain.locale.LocaleManager
import app.navigation.enableTracking
import app.navigation.handleBackButtonGravity
import app.navigation.isTrackingEnabled
import app.navigation.setNavigationBarStyle
import app.navigation.setOnlineMode
import app.navigation.updateColors
import app.navigation.updateProfileTab
import app.navigation2.MainScreenStateListener
import app.overlay.TaltaFenOverlayManager
import app.overlay.PocTabBarOverlayManager
import app.overlay2.CommentingOverlayController
import app.preload.AdPreloader
import app.prompt.FullScreenPromptManager
import app.rating.RateAppManager
import ch.valneZa.design.events.DesignSchemeUpdateEvent as SchemeEvents
import app.session.LoginViewModel
import app.shopping.ShoppingCheck
import app.support.NavBaseFragment
import app.support.NavigationLists
import app.tabs.MainTabHost
import app.tracking.ArticleOpenTracker
import app.tracking.EecTrackingManager
import app.tracking.InternalAnalyticsTracker
import app.tracking.NavigationTracker
import ch.valneZa.i20Min.base.domain.tracking.PageViewTracker
import app.ui.AppNavigationProvider2
import valsavel.ArticleViewModel
import app.ui.BaseActivity
import app.ui.CategoryNavigator
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import overlay.OverlayLostGetFocusDelegate
import app.ui.viewbinding.MainActivityBinding
import ch.dordario.apgconnect.APGSDKManager
import ch.dordario.apgconnect.ad.OptOutMethod
import ch.valneza.unity.sdk.model.data.Status
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.music.ui.player.MediaPlayerView
import ch.valneZa.i20Min.music.ui.player.MediaPlayerViewModel
import ch.valneZa.i20Min.ui.front.FrontRootTabFragment
import ch.valneZa.i20Min.ui.rating.ContentRatingFragment
import ch.valneZa.i20Min.ui.share.ShareFragment
import ch.valneZa.i20Min.ui.story.ExtendedStoryCommentsFragment
import ch.valneZa.i20Min.utils.ArticleFunctionStyleProvider
import ch.valneZa.i20Min.utils.FirebasePerformanceHelper
import ch.valneZa.i20Min.utils.StoryUrlUtils
import ch.valneZa.i20Min.utils.filelog.FileLogger
import ch.valneza.tmn.data.models.remoteConfig.isMyViewEnabled
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.navigation.LoginWallNavigationProvider
import ch.valneza.unity.domain.permission.PermissionManager
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.app.loginwall.UnityLoginWallNavigator
import ch.valneza.unity.firebase.events.domain.LocalVersionCheckFirebaseEvent
import ch.valneza.unity.leserreporter.ui.LeserReporterViewModel
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.TTSState
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.isDarkModeEnabled
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import ch.valneza.unity.ui.base.misc.extensions.setStickyBehaviour
import ch.valneza.unity.ui.base.misc.extensions.slideDownScrollBehaviour
import ch.valneza.unity.ui.base.misc.extensions.slideUpScrollBahaviour
import ch.valneza.unity.ui.base.misc.extensions.updateStatusBarStyle
import ch.valneza.unity.ui.base.navigation.AppNavigationProvider
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.connectivity.NetworkChangeReceiver
import ch.valneza.unitysdk.language.UnityMultiLanguageApi
import ch.valneza.unitystory.misc.extensions.hideKeyboard
import ch.valneza.unitystory.ui.viewmodel.TTSViewModel
import ch.valneza.unitystory.ui.viewmodel.UnityNavigationViewModel
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loader.ui.LoaderDialogDisplayer
import selvivik.ActionButtonsController
import selvivik.MainNavViewModel
import selvivik.SelviVikViewModel
import selvivik.StoryDetailsViewModel
import javax.inject.Inject

/**
 * Serves as the navigation, login-wall and tab-host provider for its fragments. The three provider
 * methods cast the injected navigator to the required interface, so that navigator must implement
 * all of them.
 */
class MainActivity : BaseActivity(), AppNavigationProvider2, AppNavigationProvider, LoginWallNavigationProvider, HasAndroidInjector, MainScreenStateListener, ArcMenuClickListener, IxteTroCallback, NavigationBarView, MainTabHost,
    BottomNavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemReselectedListener {

    @Inject
    lateinit var activityInitializer: ActivityInitializer

    @Inject
    lateinit var appRecyclerViewPoolController: RecyclerPoolController

    @Inject
    lateinit var articleFunctionStyleProvider: ArticleFunctionStyleProvider

    @Inject
    lateinit var taltaFenOverlayManager: TaltaFenOverlayManager

    /**
     * Assigned in onCreate before any other use. Every view access and `navigationHelperLazy` read
     * it, so nothing may touch it earlier.
     */
    lateinit var binding: MainActivityBinding

    /**
     * Dagger Lazy members are created on the first `get()` and reused after that, so each config,
     * tracker or navigator is only built when a code path first needs it.
     */
    @Inject
    lateinit var configurationManager: Lazy<FirebaseConfigManager>

    @Inject
    lateinit var customLoginWall: CommentingOverlayController

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var eecTrackingManager: Lazy<EecTrackingManager>

    @Inject
    lateinit var fileLogger: FileLogger

    @Inject
    lateinit var firebaseConfigObservableValues: FirebaseConfigObservableValues

    @Inject
    lateinit var firebaseConfigValuesProvider: Lazy<FirebaseConfigValuesProvider>

    @Inject
    lateinit var frontElementsPreloadingController: AdPreloader

    @Inject
    lateinit var fullScreenPromptManager: FullScreenPromptManager

    @Inject
    lateinit var fullscreenAdsManager: FullscreenAdsManager

    @Inject
    lateinit var gamificationManager: GamificationManager

    @Inject
    lateinit var iAnalyticsSdk: IAnalyticsSdk2

    @Inject
    lateinit var internalAnalyticsTracker: InternalAnalyticsTracker

    @Inject
    lateinit var localeManager: Lazy<LocaleManager>

    @Inject
    lateinit var multiLangApi: UnityMultiLanguageApi

    @Inject
    lateinit var navigator: Lazy<Navigator>

    @Inject
    lateinit var networkChangeReceiver: NetworkChangeReceiver

    @Inject
    lateinit var oneTrustManager: OneTrustManager

    @Inject
    lateinit var overlayGetFocusDelegate: OverlayLostGetFocusDelegate

    @Inject
    lateinit var pageViewTracker: Lazy<PageViewTracker>

    @Inject
    lateinit var permissionManager: Lazy<PermissionManager>

    @Inject
    lateinit var pocTabBarOverlayManager: PocTabBarOverlayManager

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    @Inject
    lateinit var rateAppManager: RateAppManager

    @Inject
    lateinit var schemeEvents: SchemeEvents

    @Inject
    lateinit var shoppingCheck: ShoppingCheck

    /**
     * Built on first use in onResume, after injection has set `navigator` and `oneTrustManager`.
     */
    private val loaderDialogDisplayer by lazy { LoaderDialogDisplayer(navigator.get(), oneTrustManager) }

    @Inject
    lateinit var storyUrlUtils: StoryUrlUtils

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var tmnTracker: Lazy<NavigationTracker>

    @Inject
    lateinit var trackCIM: Lazy<ArticleOpenTracker>

    @Inject
    lateinit var unityTrackingManager: Lazy<UnityTrackingManager>

    @Inject
    lateinit var versionCheckManager: LocalVersionCheckFirebaseEvent

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var voiceBetaOverlay: MiveTraOverlayController

    /**
     * Lets fragments and other Android components hosted here be injected from this activity's
     * injector.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * The intent still waiting for deep-link handling. onCreate and onNewIntent set it, onResume
     * passes it to restartActivity, and handleDeepLink clears it once processing ends, whether
     * processing succeeded or failed.
     */
    var lastIntent: Intent? = null

    /**
     * Stays null until the first openMediaPlayer event inflates the player stub.
     */
    var musicPlayerView: MediaPlayerView? = null

    /**
     * The NavController of the selected tab, or null before that tab's fragment exists.
     * onNavigationItemSelected replaces it on every tab change.
     */
    val navController = MutableLiveData<NavController>()

    /**
     * Any callbacks still pending on this handler are dropped in onDestroy.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Activity-scoped view models, created through the injected factory on first access and kept
     * across configuration changes.
     */
    val appViewModel: StoryDetailsViewModel by viewModels { viewModelFactory }

    val mainNavViewModel: MainNavViewModel by viewModels { viewModelFactory }

    private val ttsNavigationViewModel: UnityNavigationViewModel by viewModels { viewModelFactory }

    val ttsViewModel: TTSViewModel by viewModels { viewModelFactory }

    val arcViewModel: SelviVikViewModel by viewModels { viewModelFactory }

    val musicPlayerViewModel: MediaPlayerViewModel by viewModels { viewModelFactory }

    val sessionViewModel: LoginViewModel by viewModels { viewModelFactory }

    val uploaderViewModel: LeserReporterViewModel by viewModels { viewModelFactory }

    val mainVideoNavViewModel: MainNavModel by viewModels { viewModelFactory }

    val valsavelViewModel: ArticleViewModel by viewModels { viewModelFactory }

    /**
     * True from onCreate until the first onNewIntent; handleDeepLinks receives it to tell a launch
     * link from a later one.
     */
    private var isInitialLaunch: Boolean = true

    /**
     * Set to false only while openFrontFeed(false) reselects the front tab, so that reselection
     * does not start a My View refresh.
     */
    private var frontRefreshEnabled = true

    /**
     * Reads `binding` when first evaluated, so `actionButtonsController` must not be used before
     * onCreate has inflated the views.
     */
    private val navigationHelperLazy = lazy {
        ActionButtonsController(
            binding.backButton, binding.menuButton, stringProvider, binding.optionsToolbar,
            binding.bottomNavigationView, articleFunctionStyleProvider
        )
    }

    /**
     * Pending callbacks on this handler are dropped in onPause.
     */
    private val delayHandler = Handler(Looper.getMainLooper())

    val actionButtonsController
        /**
         * Java callers see this getter as getNavigationHelper.
         */
        @JvmName("getNavigationHelper") get() = navigationHelperLazy.value

    /**
     * Index of the tab last shown by showTab; -1 until the first one, so
     * `fragments[selectedTabIndex]` is null before any tab is shown.
     */
    internal var selectedTabIndex = -1

    private val shoppingStatusObserver = ShoppingStatusObserver(this)

    /**
     * Retries remote config retrieval on ERROR; on SUCCESS the shopping check and the tab bar follow
     * the config. Registered in onResumeFragments and removed in onPause, so this happens only while resumed.
     */
    private val stateObserver = Observer<Status> { state ->
        if (state == Status.ERROR) {
            // The retry is requested on every ERROR state delivered while registered.
            configurationManager.get().retryConfigRetrieval()
        }
        shoppingStatusObserver.onChanged(state)
    }

    /**
     * Registered only when AppConfig.isAymoEnabled() holds, but removed in onDestroy in every
     * case.
     */
    private val oneTrustListener = ConsentChangeListener()

    val destinationChangedListener: NavController.OnDestinationChangedListener = DestinationChangeListener(this)

    /**
     * Maps tab index to the tab's root fragment. The LinkedHashMap iterates in insertion order,
     * which is the order showTab first created the tabs or onRestoreInstanceState found them.
     */
    val fragments: MutableMap<Int, NavBaseFragment> = LinkedHashMap()

    val currentFragment: Fragment?
        get() = fragments[selectedMenuIndex()]?.currentFragment

    fun currentVisibleMenuItemId(): Int = binding.bottomNavigationView.selectedItemId

    /**
     * Creates the tab fragment on first use under the tag "20MinMainActivityNavigation:<y>", the
     * tag onRestoreInstanceState looks up after recreation. It then shows that fragment and hides
     * every other one in the same transaction. Example: showTab(2) on first use adds the fragment
     * tagged "...:2" and hides the fragments of tabs 0 and 1.
     */
    fun showTab(y: Int) {
        val tag = "20MinMainActivityNavigation:" + y.toString()
        val transaction = supportFragmentManager.beginTransaction()
        if (fragments[y] == null) {
            val fragment = NavBaseFragment.newInstance(NavigationLists.getRootNavigation()[y])
            fragments[y] = fragment
            transaction.add(R.id.amMainViewContainer, fragment, tag)
        }
        fragments.entries.forEach {
            if (it.key == y) {
                transaction.show(it.value)
            } else {
                transaction.hide(it.value)
            }
        }
        selectedTabIndex = y
        // commitAllowingStateLoss avoids the exception a plain commit throws after state is saved.
        // executePendingTransactions runs the transaction at once, so the new fragment and its
        // NavController exist when the caller reads them.
        transaction.commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
    }

    override fun isTtsSupported(): Boolean
        {
            // The video tab never offers TTS. Elsewhere only the four listed language codes do, so
            // "it" gives false.
            if (binding.bottomNavigationView.selectedItemId == R.id.video) {
                return false
            }
            val currentLanguageCode = localeManager.get().getCurrentLanguageCode()
            return currentLanguageCode == "en" || currentLanguageCode == "pt" || currentLanguageCode == "fr" || currentLanguageCode == "de"
        }

    override fun onCreate(bundle: Bundle?) {
        // installSplashScreen must run before super.onCreate, and the binding must be inflated
        // before any observer below can touch a view.
        installSplashScreen()
        FirebasePerformanceHelper.startWarmTrace()
        super.onCreate(bundle)
        frontElementsPreloadingController.initPreloading()
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Paired with the removal in onDestroy; on a file update it reapplies the window texts and
        // tab colors.
        multiLangApi.addOnFileUpdateListener(::updateUITexts)
        lastIntent = intent
        isInitialLaunch = true
        if (isDarkModeEnabled()) {
            updateStatusBarStyle(false)
        }
        // Every observer registered with `this` is lifecycle-aware: it only receives values while
        // the activity is at least started and is removed when it is destroyed.
        schemeEvents.events.observe(this) {
            this.handleTaboolaEvent(it)
        }
        // One global-state event can hide the keyboard, show or hide the loader dialog and end the
        // session. A false showProgress always hides the dialog.
        appViewModel.globalStateEvent.observe(this) {
            if (it.hideKeyboard) hideKeyboard()
            if (it.showProgress) displayLoadingDialog()
            else hideLoadingDialog()
            if (it.endSession) refreshToken()
        }
        appViewModel.snackBarEvent.observe(this) {
            showSnackBarMessage(it)
        }
        appViewModel.promptEvent.observe(this) {
            displayPromptDialog(it)
        }
        mainNavViewModel.globalStateEvent.observe(this) {
            if (it.hideKeyboard) hideKeyboard()
            if (it.showProgress) displayLoadingDialog()
            else hideLoadingDialog()
            if (it.endSession) refreshToken()
        }
        mainNavViewModel.textsUpdateEvent.observe(this) {
            updateUITexts()
        }
        mainNavViewModel.dialogEvent.observe(this) {
            displayPromptDialog(it)
        }
        // The share overlay that showShareDialog asks for (its content stays in overlayShareData).
        mainNavViewModel.shareDialogEvent.observe(this) { (share, _) ->
            navigator.get().showShareDialog(share.shareUrl, share.shareItem == null, share.article, share.articleTeaser,
                share.title, share.id, share.shareItem?.name)
        }
        // The menu button moves to the left or right edge following the stored handedness.
        mainNavViewModel.handednessSettings.isLeftHanded()
            .observe(this) { leftHanded ->
                binding.menuButton.updateFabRightOrLeft(leftHanded)
            }
        // The arc menu sits on the side of the handedness setting, like the menu button.
        mainNavViewModel.isLeftHanded.observe(this) {
            binding.arcMenu.updateFabRightOrLeft(it)
        }
        // The options are rebuilt on each change of the story's community status, liked state included.
        arcViewModel.arcOptions.observe(this) {
            // The liked flag is read from communityStatus at the time each options list arrives.
            binding.arcMenu.isLiked = arcViewModel.communityStatus?.value?.isLiked == true
            binding.menuOverlay.setOptions(it)
        }
        // The menu opens on the view whose tag arcMenuToBeOpened was given.
        arcViewModel.openArcMenu.observe(this, ActionDispatcher(this, 0)::invoke)
        // Each showOptionsMenu (a teaser's ⋮, a video row's) opens the menu on the view it tagged.
        mainNavViewModel.optionsMenuEvent.observe(this, ::openOptionsMenu)
        mainNavViewModel.globalStateEvent.observe(this) {
            if (it.hideKeyboard) hideKeyboard()
            if (it.showProgress) displayLoadingDialog()
            else hideLoadingDialog()
            if (it.endSession) refreshToken()
        }
        mainNavViewModel.arcMenuClickEvent.observe(this) {
            onArcMenuItemClick(it.view, it.menuItemId, it.isEnabled, it.isFromActionBar)
        }
        ttsViewModel.ttsState.observe(this) {
            // Each TTS state change rebuilds the arc menu from the current article as a non-video
            // story before the TTS buttons are updated.
            updateArcMenu(appViewModel.articleInfo.value, false)
            updateTtsButtons(it)
        }
        ttsNavigationViewModel.openCommentingRules.observe(this) {
            // Speech is paused before the commenting rules open.
            ttsViewModel.pause()
            navigator.get().openCommentingRules(it)
        }
        ttsViewModel.ttsSpeed.observe(this) {
            // Shows the value from getNextTTSSpeed with a trailing ".0" removed: 1.5 becomes
            // "1.5x" and 2.0 becomes "2x".
            binding.speedTTSButton.text = ttsViewModel.getNextTTSSpeed().toString().removeSuffix(".0") + "x"
        }
        lifecycleScope.launch {
            // This collection runs in lifecycleScope until the activity is destroyed. Unlike the
            // repeatOnLifecycle block below, it keeps running while the activity is stopped.
            networkChangeReceiver.networkState.collectLatest {
                updateOnlineMode(it)
            }
        }
        musicPlayerViewModel.closeMediaPlayer.observe(this) {
            musicPlayerView?.hidePlayer()
        }
        // The mini player bar follows playback: shown while an item is ready to play, hidden otherwise.
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and starts again on the next
            // start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                musicPlayerViewModel.mediaPlayerVisibility.collect { visible ->
                    if (visible) binding.musicPlayerBar.showPlayer() else binding.musicPlayerBar.hidePlayer()
                }
            }
        }
        musicPlayerViewModel.hideMiniPlayer.observe(this) {
            binding.musicPlayerBar.hidePlayer()
        }
        musicPlayerViewModel.openMediaPlayer.observe(this) {
            // A repeat open event is ignored while the full player is already showing.
            if (musicPlayerView?.isOpened == true) return@observe
            if (musicPlayerView == null) {
                // A ViewStub can only be inflated once, because inflating replaces it in the
                // layout. The null check keeps this to the first open, and later opens reuse the
                // view found here.
                binding.musicPlayerStub.inflate()
                musicPlayerView = binding.root.findViewById(R.id.musicPlayer)
            }
            // Without a current tab controller the blur check is skipped and the player still
            // opens.
            navController.value?.let { controller ->
                actionButtonsController.checkMusicPlayerBlur(
                    controller,
                    musicPlayerView
                )
            }
            musicPlayerView?.onOpen()
        }
        musicPlayerViewModel.toast.observe(this) {
            appViewModel.showSnackBar(it)
        }
        musicPlayerViewModel.openPlayerHistory.observe(this) {
            // This counts as an action-bar action that does not ask for a pause when TTS is shown.
            // TTS is still paused if a comments, rating or share screen is on top; otherwise the
            // video is paused.
            runAfterStoppingMedia(true, false) {
                navController.value?.navigate(MainNavigationDirections.actionGlobalBubbleHistoryDest())
            }
        }
        lifecycleScope.launch {
            musicPlayerViewModel.openExternalSafariBrowser.collectLatest {
                openArticleInMiniSafari(it.first, it.second)
            }
        }
        musicPlayerViewModel.navigateToMusic.observe(this) {
            binding.bottomNavigationView.selectedItemId = R.id.music
        }
        uploaderViewModel.uploadsCounter.observe(this) { (size, uploadedPercentage) ->
            if (size > 0) {
                binding.zeroUploadsFilesProgress.isIndeterminate = false
                binding.zeroUploadsFilesProgress.progress = uploadedPercentage
                binding.zeroUploadsFilesProgress.show()
            } else
                lifecycleScope.launch { binding.zeroUploadsFilesProgress.hide() }
        }
        sessionViewModel.sessionEvent.observe(this) {
            // Every session change updates the profile tab's login state, avatar and nickname.
            updateProfileTab()
            // A login gives its award and asks for the user's score tracking.
            if (it) gamificationManager.onLogin() else gamificationManager.onLogout()
        }
        lifecycleScope.launch {
            // Each new gamification state or streak badge level recolors the tab bar and
            // reattaches the front item's long press.
            gamificationManager.currentState.collectLatest {
                updateColorsAndMenu()
            }
        }
        lifecycleScope.launch {
            gamificationManager.selectedStreakBadgeLevel.collectLatest {
                updateColorsAndMenu()
            }
        }
        // Both here and in onConfigurationChanged, the article view model receives whether the
        // device is a tablet.
        valsavelViewModel.isTablet(isTablet())
        lifecycleScope.launch {
            valsavelViewModel.uiState.collectLatest {
                updateColorsAndMenu()
            }
        }
        // The toolbar and the arc overlay both report item clicks to onArcMenuItemClick through
        // this activity.
        binding.optionsToolbar.setOnClickBtnListener(this)
        binding.menuOverlay.setOnClickBtnListener(this)
        binding.menuButton.setOnClickListener { binding.menuOverlay.toggleOverlay() }
        binding.playPauseTTSButton.setOnClickListener { playPauseTTS() }
        binding.speedTTSButton.setOnClickListener { ttsViewModel.ttsSpeedClick() }
        // Showing and dismissing the overlay request and release focus through
        // overlayGetFocusDelegate.
        binding.menuOverlay.setOnShow(::onOverlayShow)
        binding.menuOverlay.setOnDismiss(::onOverlayDismiss)
        binding.backButton.setOnClickListener { onBackPressed() }

        // The geo SDK is set up with the current language code and a manual opt-out. The consent
        // listener for the PERFORMANCE category is only added on this path.
        if (AppConfig.isAymoEnabled()) {
            val currentLanguageCode = localeManager.get().getCurrentLanguageCode()
            APGSDKManager.setup(
                this.getString(R.string.apg_geo_token),
                this.application,
                currentLanguageCode,
                OptOutMethod.MANUAL
            )
            oneTrustManager.addListener(OneTrustManager.ConsentCategory.PERFORMANCE, oneTrustListener)
        }

        // A restored activity skips this step, because onRestoreInstanceState must first find the
        // existing tab fragments by tag and then calls setupNavigation(false).
        if (bundle == null) {
            configurationManager.get().resetAppBackgroundTime()
            setupNavigation(true)
        }

        // The top container is padded by the top system inset and the overlays at the bottom by
        // the bottom inset, so they clear the system bars.
        binding.amTopContainer.addSystemWindowInsetToPadding(
            top = true
        )
        binding.subcategoryOverlay.addSystemWindowInsetToPadding(
            bottom = true
        )
        binding.musicPlayerStub.addSystemWindowInsetToPadding(
            bottom = true
        )
        // Starts the mobile ads SDK once per activity creation, with AdsInitListener receiving the
        // result.
        MobileAds.initialize(applicationContext, AdsInitListener())

        // The consent SDK starts last. Until it is ready, onResume's loaderDialogDisplayer may
        // show its loader.
        oneTrustManager.startSDK(this)
    }

    fun ifAnyOverlayPreventShop(): Boolean {
        // True if any overlay, the full music player or the arc menu is open, or if the current
        // destination is one of the four listed screens.
        return binding.subcategoryOverlay.isVisible || musicPlayerView?.isOpened == true || binding.menuOverlay.isShow || navController.value?.currentDestination?.id == R.id.fl_my_view_selector_dest
                || navController.value?.currentDestination?.id == R.id.custom_overlay
                || navController.value?.currentDestination?.id == R.id.profile
                || navController.value?.currentDestination?.id == R.id.profile_dest
    }

    fun updateTtsButtons(state: TTSState?) {
        // A null state leaves both buttons as they are.
        if (state == null) return
        // The buttons only appear on a TTS root screen of the current controller. Paused shows
        // just the play button, playing shows pause and speed, and every other state hides both.
        val canShowMusicPlayerView = actionButtonsController.isTTSScreenRoot(navController.value)
        when (state) {
            TTSState.STATE_PAUSED -> {
                binding.speedTTSButton.beGone()
                binding.playPauseTTSButton.beVisibleIf(canShowMusicPlayerView)
                binding.playPauseTTSButton.setIconResource(ch.valneza.unitystory.R.drawable.unity_ic_play_tss)
            }
            TTSState.STATE_PLAYING -> {
                binding.speedTTSButton.beVisibleIf(canShowMusicPlayerView)
                binding.playPauseTTSButton.beVisibleIf(canShowMusicPlayerView)
                binding.playPauseTTSButton.setIconResource(ch.valneza.unitystory.R.drawable.ic_unity_pause_tts)
            }
            else -> {
                binding.speedTTSButton.beGone()
                binding.playPauseTTSButton.beGone()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // When the config asks for a navigation reset, the activity restarts with the last intent.
        // The early return skips the token refresh and the checks below.
        if (configurationManager.get().shouldResetNavigation()) {
            gamificationManager.resetUi()
            restartActivity(lastIntent)
            return
        }
        refreshToken()
        // The version check receives a fixed version string and the localized "Cancel" label.
        versionCheckManager.checkVersion("25.1.1", getString(ch.valneZa.i20Min.base.R.string.Cancel))
        shoppingCheck.displayIfRequired()
        // While the consent SDK is still starting, its loader covers the screen.
        loaderDialogDisplayer.displayIfRequired()
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        // The front tab refreshes My View only if refresh is enabled, the user is logged in, My
        // View is active and the remote config enables it for this device class. Every other
        // reselect hides the front progress instead.
        if (item.itemId != R.id.front
            || !frontRefreshEnabled
            || !sessionViewModel.userSession.isLoggedIn
            || !preferenceUtils.inMyViewActive
            || firebaseConfigValuesProvider.get().myViewConfig?.isMyViewEnabled(
                isTablet()
            ) != true
        ) {
            hideMyViewRefresh()
        } else {
            (currentFragment as? FrontRootTabFragment)?.let {
                it.refreshMyView()
                showMyViewRefresh()
            }
        }
        tmnTracker.get().trackNavigation(item)
        unityTrackingManager.get().trackPullToRefresh("tap_on_news", "navigation")
        // If the item is not in indexToPage, indexOf gives -1, fragments[-1] is null and nothing
        // is popped.
        val index = NavigationLists.indexToPage.indexOf(item.itemId)
        val fragment = fragments[index]
        // On the reporter channel screen a reselect steps back once; on every other screen it
        // returns the tab to its root.
        if (navController.value?.currentDestination?.id == ch.valneZa.i20Min.leserbuilder.R.id.leserbuilder_channel_dest) {
            fragment?.onBackPressed()
        } else {
            fragment?.popToRoot()
        }
    }

    fun refreshToken(successCallback: (() -> Unit)? = null) {
        // Posting to the web view defers the refresh until the view's message queue runs. The
        // session view model gets that view and calls the optional callback.
        binding.amWebView.post {
            sessionViewModel.refreshToken(binding.amWebView, successCallback)
        }
    }

    override fun onBackPressed() {
        // Back closes the first open layer: subcategory overlay, then music player, then arc menu.
        // Only when none is open does it go to the tab's back stack.
        gamificationManager.hide()
        when {
            binding.subcategoryOverlay.isVisible -> binding.subcategoryOverlay.hideOverlay(null)
            musicPlayerView?.isOpened == true -> musicPlayerView?.hidePlayer()
            binding.menuOverlay.isShow -> binding.menuOverlay.closeMenu(true)
            else -> {
                // On the front tab's My View selector, back first pops to the tab root. If that
                // left the selector, the press is used up; otherwise normal back handling follows.
                if (navController.value?.currentDestination?.id == R.id.fl_my_view_selector_dest &&
                    binding.bottomNavigationView.selectedItemId == R.id.front
                ) {
                    fragments[selectedMenuIndex()]?.popToRoot()
                    if (navController.value?.currentDestination?.id != R.id.fl_my_view_selector_dest) {
                        return
                    }
                }
                // A false result means the tab had nothing to pop. Another tab then switches to
                // front with tracking off, so the switch is not recorded as a user tab change.
                // Only the front tab falls through to the default back, which can finish the
                // activity.
                if (fragments[selectedMenuIndex()]?.onBackPressed() == false) {
                    if (binding.bottomNavigationView.selectedItemId != R.id.front) {
                        binding.bottomNavigationView.enableTracking(false)
                        binding.bottomNavigationView.selectedItemId = R.id.front
                    } else {
                        super.onBackPressed()
                    }
                }
            }
        }
    }

    override fun onArcMenuItemClick(
        menuItemView: View?,
        menuItemId: Int,
        menuItemEnabled: Boolean,
        fromActionBar: Boolean
    ) {
        // Clicks blocked by ClickSettings are ignored before any enabled check or snackbar.
        if (!ClickSettings.isClickable()) {
            return
        }
        // A disabled comment, like or share item only shows its "disabled" snackbar. Other
        // disabled items do nothing.
        if (!menuItemEnabled) {
            when (menuItemId) {
                ch.valneza.unitystory.R.id.comment_item -> appViewModel.showSnackBar(getString(ch.valneZa.i20Min.base.R.string.CommentsDisabled))
                ch.valneza.unitystory.R.id.like_item -> appViewModel.showSnackBar(getString(ch.valneZa.i20Min.base.R.string.LikeDisabled))
                ch.valneza.unitystory.R.id.share_item -> appViewModel.showSnackBar(getString(ch.valneZa.i20Min.base.R.string.ShareDisabled))
            }
            return
        }
        // The comment, like and share items toggle: if their screen is already on top, back closes
        // it; otherwise the matching action runs through runAfterStoppingMedia and asks for a TTS
        // pause.
        when (menuItemId) {
            ch.valneza.unitystory.R.id.comment_item -> {
                if (currentFragment is ExtendedStoryCommentsFragment)
                    onBackPressed()
                else
                    runAfterStoppingMedia(
                        fromActionBar,
                        true,
                        OpenCommentsAction(this, fromActionBar)
                    )
            }
            ch.valneza.unitystory.R.id.like_item -> {
                if (currentFragment is ContentRatingFragment)
                    onBackPressed()
                else
                    runAfterStoppingMedia(
                        fromActionBar,
                        true,
                        ContentRatingAction(this, fromActionBar)
                    )
            }
            ch.valneza.unitystory.R.id.share_item -> {
                if (currentFragment is ShareFragment)
                    onBackPressed()
                else
                    runAfterStoppingMedia(
                        fromActionBar,
                        true,
                        ShareDialogAction(this, fromActionBar)
                    )
            }
            ch.valneza.unitystory.R.id.tts_item -> {
                // The TTS item passes false for the pause request, so a running TTS keeps playing
                // unless a comments, rating or share screen is on top.
                runAfterStoppingMedia(
                    fromActionBar,
                    false,
                    VoiceBetaOverlayAction(this, fromActionBar)
                )
            }
            // The speed item changes the TTS speed directly, with no media check.
            ch.valneza.unitystory.R.id.tts_speed_item -> ttsViewModel.ttsSpeedClick()
        }
    }

    fun runAfterStoppingMedia(
        isFromActionBar: Boolean,
        needToPauseIfTSSDisplayed: Boolean,
        actionButtonClickResponseStoredInLambdaExpr: () -> Unit,
    ) {
        // For an action-bar click that asks for a pause while TTS is paused or playing, TTS is
        // paused with its notification kept, and the action runs in the same coroutine after pause
        // returns.
        if (isFromActionBar && isTSSDisplayed() && needToPauseIfTSSDisplayed) {
            lifecycleScope.launch {
                ttsViewModel.pause(
                    disableNotification = false,
                    unregisterNotification = false
                )
                actionButtonClickResponseStoredInLambdaExpr()
            }
        } else if (isFromActionBar && (currentFragment is ExtendedStoryCommentsFragment || currentFragment is ContentRatingFragment || currentFragment is ShareFragment)) {
            // An action-bar click on a comments, rating or share screen also pauses TTS before the
            // action, even when no pause was asked for.
            lifecycleScope.launch {
                ttsViewModel.pause(
                    disableNotification = false,
                    unregisterNotification = false
                )
                actionButtonClickResponseStoredInLambdaExpr()
            }
        } else {
            // Every other case, including all clicks not from the action bar, pauses video and
            // runs the action at once on the calling thread.
            mainVideoNavViewModel.pauseVideo()
            actionButtonClickResponseStoredInLambdaExpr.invoke()
        }
    }

    internal fun onOverlayShow(from: String) {
        // The overlay name passed by the menu identifies which overlay holds focus;
        // onOverlayDismiss releases it by the same name.
        overlayGetFocusDelegate.onFocusRequest(from)
    }

    internal fun onOverlayDismiss(from: String) {
        overlayGetFocusDelegate.onFocusRelease(from)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The prompt manager hears of every selection attempt, even one rejected next because
        // state is saved. Returning false there leaves the previous item selected.
        fullScreenPromptManager.onDestinationChanged()
        if (supportFragmentManager.isStateSaved) {
            return false
        }
        if (binding.bottomNavigationView.isTrackingEnabled()) {
            tmnTracker.get().trackNavigation(item)
            trackCIM.get().trackTabSwitch(item.itemId)
            // A separate page view is recorded only for tabs other than front, video, music,
            // profile and lifestyle.
            if (item.itemId != R.id.front &&
                item.itemId != R.id.video &&
                item.itemId != R.id.music &&
                item.itemId != R.id.profile &&
                item.itemId != R.id.lifestyle
            ) {
                pageViewTracker.get().trackPageView()
            }
        }
        binding.bottomNavigationView.enableTracking(true)
        val index = NavigationLists.indexToPage.indexOf(item.itemId)
        // The fragment swap happens only when the index changes. runCatching discards any
        // exception from showTab, and the code below still runs.
        if (selectedTabIndex != index) {
            runCatching {
                showTab(index)
            }
        }
        binding.bottomNavigationView.updateColors(
            item.itemId,
            R.id.musicPlayerBar,
            firebaseConfigValuesProvider.get(),
            sessionViewModel.userSession.isLoggedIn,
            sessionViewModel.userSession.avatar,
            sessionViewModel.userSession.nickname,
            gamificationManager
        )
        setMyViewLongClick()
        // The selected tab's controller becomes the shared `navController`. If the tab has no
        // fragment it becomes null, and the block below is skipped.
        navController.value = fragments[index]?.getNavController()
        navController.value?.apply {
            actionButtonsController.checkMusicPlayerBlur(
                this,
                musicPlayerView
            )
            val bundle = currentBackStackEntry?.arguments
            currentDestination?.let {
                updateBottomToolbar(it, bundle)
            }
            // ActionButtonsUpdater runs 350 ms later with the current back-stack arguments, which
            // gives the tab's screen time to settle.
            binding.root.postDelayed(
                ActionButtonsUpdater(this@MainActivity, this, bundle),
                350L
            )
            // On every tab but music, the mini player bar is enabled; selecting music leaves its
            // state unchanged.
            if (item.itemId != R.id.music) {
                binding.musicPlayerBar.setPlayerEnabled(true)
            }
        }
        return true
    }

    override fun provideBaseAppNavigator(): CategoryNavigator {
        return navigator.get() as CategoryNavigator
    }

    override fun provideAppNavigator(): AppNavigator {
        return navigator.get() as AppNavigator
    }

    override fun provideLoginWallNavigator(): UnityLoginWallNavigator {
        return navigator.get() as UnityLoginWallNavigator
    }

    override val categoryName: String
        get() = navigator.get().categoryName.orEmpty()

    override fun isCommentsScreenDisplayed(): Boolean
        = currentFragment is ExtendedStoryCommentsFragment
    override fun isRatingScreenDisplayed(): Boolean
        = currentFragment is ContentRatingFragment
    override fun isShareScreenDisplayed(): Boolean
        = currentFragment is ShareFragment
    override fun isTSSDisplayed(): Boolean
        {
            val state = ttsViewModel.ttsState.value
            // TTS counts as displayed while paused or playing. Any other state, or no value, gives
            // false.
            return state == TTSState.STATE_PAUSED || state == TTSState.STATE_PLAYING
        }

    /**
     * The story menu for [articleTeaser] (null: the open story), on the view that
     * MainNavViewModel.showOptionsMenu tagged; while the menu shows, this only closes it.
     */
    fun openOptionsMenu(articleTeaser: ArticleTeaser?) {
        // The menu anchors to the view in the top container whose tag equals selectedViewTag. If
        // no view matches, nothing happens.
        binding.amTopContainer
            .findViewWithTag<View?>(mainNavViewModel.selectedViewTag)
            ?.let { view ->
                if (binding.menuOverlay.isShow()) {
                    binding.menuOverlay.closeMenu(true)
                } else {
                    // The view is retagged with its hash code, and arcMenuToBeOpened gets the same
                    // tag so the openArcMenu observer can find this view again.
                    val viewTag = view.hashCode().toString()
                    view.tag = viewTag
                    articleTeaser?.let {
                        // Only teasers on the front tab that are not "medium" cells open without the full story
                        arcViewModel.setStory(articleTeaser, !(binding.bottomNavigationView.selectedItemId == R.id.front && articleTeaser.cellType != "medium"))
                        binding.menuOverlay.setStory(articleTeaser)
                        (view.parent as View).getGlobalVisibleRect(binding.menuOverlay.model.articleRect)
                        // The tab layout's height goes into the menu model, or 0 when that layout
                        // is not in the view tree.
                        binding.menuOverlay.model.tabHeight = findViewById<View?>(R.id.adtectTabLayout)?.height ?: 0
                    }
                    // This runs even when articleTeaser is null, so the menu opens without a story
                    // being set here.
                    arcViewModel.arcMenuToBeOpened(view.id, viewTag, ttsViewModel.ttsState.value)
                    unityTrackingManager.get().trackArticleInteraction(
                        "open",
                        arcViewModel.shareData?.article,
                        arcViewModel.shareData?.teaser,
                        arcViewModel.interactionSource
                    )
                }
            }
    }

    fun updateArcMenu(article: ArticleTeaser?, isVideoTab: Boolean) {
        // A null article leaves the arc menu's story unchanged.
        article?.let {
            arcViewModel.setStory(it, isVideoTab)
        }
    }

    override fun hideNavigationBar() {
        (binding.bottomToolbarView as View).slideDownScrollBehaviour()
    }

    override fun showNavigationBar() {
        (binding.bottomToolbarView as View).slideUpScrollBahaviour()
    }

    override fun onNewIntent(intent: Intent) {
        // setIntent is not called; the new intent is kept in lastIntent and handled on the next
        // onResumeFragments pass, after the one-second delay.
        super.onNewIntent(intent)
        isInitialLaunch = false
        lastIntent = intent
    }

    fun handleDeepLink(intent: Intent?, url: String?) {
        try {
            // The navigator gets the link first. If it handles the link, or anything in this step
            // throws, lastIntent is cleared and the tabs are not asked.
            if (isFinishing) {
                return
            }
            if (navigator.get().handleDeepLinks(
                    intent,
                    url,
                    isInitialLaunch
                )
            ) {
                lastIntent = null
                return
            }

        } catch (th: Throwable) {
            th.printStackTrace()
            lastIntent = null
            return
        }

        try {
            // Each tab fragment is offered the intent in map order. Each one that handles it
            // switches the tab bar to its tab with tracking off, so when several handle it, the
            // last one wins.
            fragments.keys.forEach { key: Int ->
                val handled = intent?.let { fragments[key]?.handleDeepLink(it) }
                val tabItemId = NavigationLists.getIndexToPage()[key]
                if (handled == true &&
                    binding.bottomNavigationView.selectedItemId != tabItemId
                ) {
                    binding.bottomNavigationView.enableTracking(false)
                    binding.bottomNavigationView.selectedItemId = tabItemId
                }
            }
        } catch (th: Throwable) {
            th.printStackTrace()
        }
        // Cleared even when no tab handled the intent, so the same link is not processed again on
        // the next resume.
        lastIntent = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Called only for the configuration changes the activity handles itself. The player, the
        // tab bar and the tablet flag are refreshed without recreating the activity.
        musicPlayerView?.onConfigurationChanged()
        binding.bottomNavigationView.onConfigurationChanged(newConfig)
        valsavelViewModel.isTablet(isTablet())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the handler queue and undoes what onCreate registered: the language listener, the
        // consent listener, ad preloading and the cached recycler view pools.
        mainHandler.removeCallbacksAndMessages(null)
        multiLangApi.removeOnFileUpdateListener(::updateUITexts)
        oneTrustManager.removeListener(oneTrustListener)
        frontElementsPreloadingController.onDestroy()
        appRecyclerViewPoolController.clearCache()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // A fresh start shows the first tab before its views exist, so its controller is taken now.
        if (navController.value == null) navController.value = fragments[selectedTabIndex]?.getNavController()
        // The TTS prepare call is posted to the tab bar's queue and runs only if TTS is active.
        binding.bottomNavigationView.post {
            if (ttsViewModel.isTTActive()) {
                ttsViewModel.prepare()
            }
        }
        // Deep links wait one second after each resume, giving the tab fragments and the navigator
        // time to be ready.
        binding.root.postDelayed({
            handleDeepLink(lastIntent, null)
        }, 1000)
        // observeForever ignores the lifecycle, so onPause must remove this observer. Each resume
        // adds it again.
        firebaseConfigObservableValues.fbConfigRepository.getState().observeForever(stateObserver)
        // A mini player that was ready to play before the pause is shown again.
        if (musicPlayerViewModel.isReadyToPlay()) {
            binding.musicPlayerBar.showPlayer()
        }
    }

    override fun onPause() {
        // The config observer and pending delayed callbacks are dropped before the pause.
        firebaseConfigObservableValues.fbConfigRepository.getState().removeObserver(stateObserver)
        delayHandler.removeCallbacksAndMessages(null)
        // If the framework pause throws, the activity finishes instead of crashing.
        try {
            super.onPause()
        } catch (e: Throwable) {
            finish()
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Records an app exit whenever the user leaves through home or a similar action.
        internalAnalyticsTracker.registerAppExit()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Finds each recreated tab fragment by the tag showTab gave it. Tabs never shown before
        // recreation stay absent and are created on first selection.
        NavigationLists.rootNavigation.forEachIndexed { index, _ ->
            val fragment =
                supportFragmentManager.findFragmentByTag("20MinMainActivityNavigation:" + index.toString())
            if (fragment != null) {
                fragments[index] = fragment as NavBaseFragment
            }
        }
        // false here means no tab is shown programmatically, because the restored fragment manager
        // already keeps the shown and hidden fragments.
        setupNavigation(false)
    }

    override val tabUid: Int
        get() = binding.bottomNavigationView.selectedItemId

    // Position of the selected bottom navigation item within the menu, 0 if none matches
    fun selectedMenuIndex(): Int {
        // Example: menu items front, video, music with video selected gives 1.
        val menu = binding.bottomNavigationView.menu
        for (i in 0 until menu.size()) {
            if (menu.getItem(i).itemId == binding.bottomNavigationView.selectedItemId) {
                return i
            }
        }
        return 0
    }

    /** Whether the app shows its dark theme. */
    fun getSavedTheme(): Boolean = isDarkModeEnabled()

    /** The system navigation bar under the tab bar, for the [dark] theme or the light one. */
    fun initTabBarColors(dark: Boolean) = setNavigationBarStyle(window, dark)

    fun updateColorsAndMenu() {
        // Recolors the tab bar for the selected item, session and gamification state, then
        // reattaches the front item's long press.
        binding.bottomNavigationView.updateColors(
            binding.bottomNavigationView.selectedItemId,
            R.id.musicPlayerBar,
            firebaseConfigValuesProvider.get(),
            sessionViewModel.userSession.isLoggedIn,
            sessionViewModel.userSession.avatar,
            sessionViewModel.userSession.nickname,
            gamificationManager
        )
        setMyViewLongClick()
    }

    private fun updateProfileTab() {
        // The profile tab is redrawn from the session's login state, avatar and nickname, together
        // with the visible item and the gamification state.
        binding.bottomNavigationView.updateProfileTab(
            sessionViewModel.userSession.isLoggedIn,
            sessionViewModel.userSession.avatar,
            sessionViewModel.userSession.nickname,
            currentVisibleMenuItemId(),
            gamificationManager
        )
    }

    fun updateOnlineMode(isOnlineMode: Boolean) {
        // Nothing happens once the activity is finishing.
        if (isFinishing) return
        try {
            // The offline prompt appears only when going offline while at least started and not on
            // a destination listed by isIgnoreOfflineAlertDest.
            if (!isOnlineMode && lifecycle.currentState.isAtLeast(
                    Lifecycle.State.STARTED
                ) && !actionButtonsController.isIgnoreOfflineAlertDest(
                    navController.value?.currentDestination?.id)) {
                navigator.get().displayOfflineModePrompt()
            }
            // The tab bar and the action buttons follow the online state whether or not the prompt
            // was shown. Any exception in this block is printed and dropped.
            binding.bottomNavigationView.setOnlineMode(
                isOnlineMode,
                R.id.musicPlayerBar,
                firebaseConfigValuesProvider.get(),
                sessionViewModel.userSession.isLoggedIn,
                sessionViewModel.userSession.avatar,
                sessionViewModel.userSession.nickname,
                gamificationManager
            )
            actionButtonsController.updateActionButtons(
                navController.value,
                isOnlineMode,
                isCustomRadioTabEnabled = isCustomRadioTabEnabled
            )
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

    val isOnlineMode: Boolean
        get() = appViewModel.connectivityProvider.connectivityLiveData.value == true

    val isCustomRadioTabEnabled: Boolean
        get() = firebaseConfigValuesProvider.get().radioTabConfig?.customTabEnabled == true

    fun setupNavigation(poToRootShowFragment: Boolean) {
        // A fresh start shows tab 0 before the listeners are attached, so that first show runs no
        // selection tracking.
        if (poToRootShowFragment)
            showTab(0)

        binding.bottomNavigationView.setOnItemSelectedListener { onNavigationItemSelected(it) }
        binding.bottomNavigationView.setOnNavigationItemReselectedListener(this)
        setMyViewLongClick()

        // Every connectivity change updates the online mode. It is registered once per
        // setupNavigation call, which onCreate and onRestoreInstanceState each make at most once.
        appViewModel.connectivityProvider.connectivityLiveData.observe(this) {
            updateOnlineMode(it)
        }
        // The icon width update runs after the tab bar's pending layout.
        binding.bottomNavigationView.post(NavIconWidthUpdater(this))
    }

    /** The front item's long press opens the My View selector; the menu makes new item views when an item is shown or hidden. */
    private fun setMyViewLongClick() = binding.bottomNavigationView.findViewById<View>(R.id.front)
        ?.setOnLongClickListener(MyViewLongClickListener(this))

    fun showMyViewRefresh() {
        binding.bottomNavigationView.showFrontProgress()
    }

    fun hideMyViewRefresh() {
        binding.bottomNavigationView.hideFrontProgress()
    }

    fun openFrontFeed(shouldRefresh: Boolean = false) {
        // Setting selectedItemId to the already selected front item triggers the reselect
        // listener. Example: openFrontFeed() turns refresh off for that call, so the reselect
        // hides the My View progress instead of refreshing; openFrontFeed(true) allows the
        // refresh.
        if (shouldRefresh) {
            binding.bottomNavigationView.selectedItemId = R.id.front
        } else {
            frontRefreshEnabled = false
            binding.bottomNavigationView.selectedItemId = R.id.front
            frontRefreshEnabled = true
        }
    }

    fun updateBottomToolbar(destination: NavDestination, bundle: Bundle?) {
        // The toolbar shows when the destination hides on scroll or uses the offset. The music bar
        // always follows the toolbar's resulting visibility.
        val hideOnScroll = actionButtonsController.isHideOnScroll(destination)
        binding.bottomToolbarView.setStickyBehaviour(hideOnScroll)
        val useOffsetForDestination =
            actionButtonsController.isUseOffsetForDestination(destination, bundle, isCustomRadioTabEnabled)
        binding.bottomToolbarView.beVisibleIf(hideOnScroll || useOffsetForDestination)
        binding.musicPlayerBar.beVisibleIf(binding.bottomToolbarView.visibility == View.VISIBLE)
        // The toolbar is stored as a tag on the decor view, so code with only the window can reach
        // it.
        window.decorView.setTag(R.id.TAG_BOTTOM_TOOLBAR_VISIBLE, binding.bottomToolbarView)
        // The back button's gravity depends on whether the toolbar is visible.
        binding.fabBackContainer.handleBackButtonGravity(binding.bottomToolbarView.visibility == View.VISIBLE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are also handed to the injected permission manager, with the request code and
        // grant results.
        permissionManager.get().onRequestPermissionsResult(requestCode, grantResults)
    }

    internal fun updateUITexts() {
        if (!isFinishing) {
            // Skipped once finishing; otherwise reloaded language texts are applied to the window
            // and the tab bar is recolored.
            multiLangApi.updateUI(window)
            updateColorsAndMenu()
        }
    }

    companion object
}
