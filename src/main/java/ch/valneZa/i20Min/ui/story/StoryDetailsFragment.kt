/*
 * Shows one story in a WebView inside a scrolling panel, and wires the page's JavaScript bridge,
 * overlays, tracking, ads and comments around it. onCreate builds the story component and takes
 * its view model factory and managers from it. onViewCreated creates the StoryDetailsJSObject, the
 * web client and the StoryTrackingHandler, and onActivityCreated, which runs after it, gives view
 * models to that bridge, attaches the LiveData observers and calls loadStory. Helper classes built
 * with `this` (listeners, handlers, factory producers) read the fragment's internal members, so
 * those members are state shared among them. Tracking starts in onResume or when the fragment is
 * shown again, and stops in onPause or when it is hidden.
 */
package ch.valneZa.i20Min.ui.story

import account.AccountViewModel
import app.ads.FullscreenAdsManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import articles.ArticleDataHandler
import navigation.BaseMainNavFragment as BaseBindingFragment
import app.callbacks.ActionBarEventHandler
import app.callbacks.ArticleScrollCallback
import app.callbacks.ArticleViewCallback
import app.callbacks.OverlayCallback
import app.callbacks.StoryEventHandler
import app.callbacks.VideoEventHandler
import ch.valneZa.i20Min.MainApplication
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.domain.tracking.model.MyViewVideoInfo
import ch.valneZa.i20Min.ui.front.ArcViewModelInitializer
import ch.valneZa.i20Min.ui.front.LoginWallViewModelFactoryProducer
import ch.valneZa.i20Min.ui.front.TtsViewModelInitializer
import ch.valneZa.i20Min.ui.front.adapters.StateViewModelFactoryProducer
import ch.valneZa.i20Min.utils.ArticleFunctionStyleProvider
import ch.valneZa.i20Min.utils.FirebasePerformanceHelper
import ch.valneza.unity.comments.data.local.CommentsPreferences
import ch.valneza.unity.comments.data.repository.UnityCommentsRepository
import ch.valneza.unity.comments.domain.tda.CommentsTDATrackingManager
import ch.valneza.unity.comments.domain.usecase.CommentsReactionsStyleUseCase
import ch.valneza.unity.comments.ui.footer.CommentsFooterView
import ch.valneza.unity.comments.ui.StoryCommentsFragment
import ch.valneza.unity.comments.ui.viewmodel.UnityCommentsViewModel
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.app.UserAgentUtils
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.domain.usecases.video.VideoPortalUseCase
import ch.valneza.unity.leserreporter.ui.information.VideoViewModelFactoryProducer
import ch.valneza.unity.push.domain.AdDisplayCallback
import ch.valneza.unity.push.domain.StoryStateHandler
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.sdk.model.extensions.is20minLifestyle
import ch.valneza.unity.ui.base.BaseFeedListAdapter
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.misc.extensions.initSettingsForStory
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.data.repository.PollsManager
import ch.valneza.unitystory.databinding.UnitystoryDetailsFragmentBinding
import ch.valneza.unitystory.di.UnityStoryComponent
import ch.valneza.unitystory.di.UnityStoryInjector
import ch.valneza.unitystory.domain.SlideshowManager
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import ch.valneza.unitystory.domain.UnityStoryResult
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager
import ch.valneza.unitystory.misc.extensions.destroyData
import ch.valneza.unitystory.ui.AppWebInterface
import ch.valneza.unitystory.ui.OverlayViewFactory
import ch.valneza.unitystory.ui.StoryDetailsJSObject
import ch.valneza.unitystory.ui.StoryTrackingHandler
import ch.valneza.unitystory.ui.UnityWebView
import ch.valneza.unitystory.ui.UnityWebViewClient
import ch.valneza.unitystory.ui.rating.ContentRatingContainerView
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel
import ch.valneza.unitystory.ui.viewmodel.SlideshowViewPagerViewModel
import ch.valneza.unitystory.ui.viewmodel.StoryOverlayViewModel
import ch.valneza.unitystory.ui.viewmodel.TTSViewModel
import ch.valneza.unitystory.ui.viewmodel.UnityNavigationViewModel
import ch.valneza.unitystory.ui.viewmodel.UnityStoryViewModel
import app.tracking.ArticleOpenTracker
import commentsfactory.CommentsViewModelFactoryProducer
import backpress.BackPressListener as BackPressHandler
import ch.valneZa.i20Min.base.ui.CommunityButton as ClickOrigin
import app.community.ButtonStyleType as ColorScheme
import config.AppConfig
import overlay.OverlayLostGetFocusDelegate as OverlayFocusDelegate
import handlers.NextTeaserButtonHandler
import handlers.PageLoadedCallback
import handlers.SlideshowPageHandler
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import login.AccountViewModelFactoryProducer
import ch.valneZa.i20Min.ui.zephr.ZephrOverlayViewModel as LoginWallOverlayViewModel
import app.overlay2.CommentingOverlayController as CustomLoginWall
import selvivik.SelviVikViewModel as ArcViewModel
import selvivik.MainNavViewModel as MainViewModel
import metatracking.MetaContentType
import metatracking.MetaTracker
import overlay.OverlayViewCallback
import rate.tracking.RateTracker as RateTracking
import app.tracking.StoryImpressionTracker as RecommenderTracking
import ch.valneZa.design.events.DesignSchemeUpdateEvent as SchemeEvents
import session.UserSessionInfoImpl as UserSessionInfo
import storyui.ConnectivityHandler
import app.story2.ImmersiveIframeListener
import storyui.OverlayListener
import storyui.RelatedArticlesAdapterInitializer
import storyui.ReportsPositionListener
import storyui.StoryDestinationListener
import app.story2.RecommendationsViewModel as StoryEventsViewModel
import storyui.StoryEventsViewModelFactoryProducer
import storyui.StoryLoginStatusListener
import storyui.StoryOpenSlideShowListener
import storyui.StoryRateCallback
import app.story2.StoryScrollListener
import app.story2.VisitorsViewModel as StoryStateViewModel
import storyui.StoryTrackingCallback
import app.story2.StoryVideoViewModel
import app.story2.WebPageLoadListener
import storyui.StoryViewModelFactoryProducer
import app.story2.StoryArticleEventsHandler
import app.session.LoginViewModel
import app.overlay6.LoginOverlayViewModel
import storyui.StoryWebViewEventsListener
import storyui.WebViewLayoutChangeListener
import teasertracking.toClickTracking
import ticket.TicketJsBridge as TicketJSBridge
import timber.log.Timber
import viewmodelfactory.OverlayViewModelFactoryProducer
import viewmodelfactory.RatingViewModelFactoryProducer
import dagger.Lazy

/**
 * The base fragment inflates UnitystoryDetailsFragmentBinding, and BackPressHandler lets the host
 * route back presses to onBackPressed.
 */
class StoryDetailsFragment :
    BaseBindingFragment<UnitystoryDetailsFragmentBinding>(UnitystoryDetailsFragmentBinding::inflate),
    BackPressHandler {

    /**
     * Added as a lifecycle observer at the end of onViewCreated, so it follows this fragment's
     * lifecycle events from then on.
     */
    @Inject
    lateinit var adStateManager: AdStateManager

    @Inject
    lateinit var articleActivityRepository: Lazy<ch.valneza.unitysdk.data.repository.ArticleActivityRepository>

    @Inject
    lateinit var articleFuctionStyleProvider: ArticleFunctionStyleProvider

    @Inject
    lateinit var commentValidateRepository: UnityCommentsRepository

    @Inject
    lateinit var commentsReactionsStyleUseCase: CommentsReactionsStyleUseCase

    @Inject
    lateinit var commentsTDATrackingManager: CommentsTDATrackingManager

    @Inject
    lateinit var customLoginWall: CustomLoginWall

    @Inject
    lateinit var dbLiveDataUtils: DBLiveDataUtils

    @Inject
    lateinit var endpointConfigUtils: EndpointConfigUtils

    @Inject
    lateinit var firebaseConfigValuesProvider: FirebaseConfigValuesProvider

    @Inject
    lateinit var fullscreenAdsManager: FullscreenAdsManager

    /**
     * The dagger.Lazy fields create their object only on the first get(), and later get() calls on
     * the same Lazy return that same object.
     */
    @Inject
    lateinit var gamification: Lazy<gamification.GamificationTracker>

    @Inject
    lateinit var immersiveIframeListener: ImmersiveIframeListener

    @Inject
    lateinit var kilkayaTracking: Lazy<ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking>

    @Inject
    lateinit var navigator: app.factory.Navigator

    @Inject
    lateinit var overlayLostGetFocusDelegate: OverlayFocusDelegate

    @Inject
    lateinit var pageViewTracker: Lazy<ch.valneZa.i20Min.base.domain.tracking.PageViewTracker>

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    @Inject
    lateinit var preferences: CommentsPreferences

    @Inject
    lateinit var rateTracking: RateTracking

    @Inject
    lateinit var recommenderTracking: RecommenderTracking

    @Inject
    lateinit var schemeEvents: SchemeEvents

    @Inject
    lateinit var ticketJSBridge: TicketJSBridge

    @Inject
    lateinit var trackCIM: Lazy<ArticleOpenTracker>

    @Inject
    lateinit var trackMeta: Lazy<MetaTracker>

    @Inject
    lateinit var trackingManager: UnityTrackingManager

    @Inject
    lateinit var unityFBConfigValuesProvider: UnityFBConfigValuesProvider

    @Inject
    lateinit var unityPreferenceUtils: UnityPreferenceUtils

    @Inject
    lateinit var unityBrivetroManager: UnityBrivetroManager

    @Inject
    lateinit var unityTargetConfig: UnityTargetConfig

    @Inject
    lateinit var unityTrackingManager: Lazy<UnityTrackingManager>

    @Inject
    lateinit var userAgentUtils: UserAgentUtils

    @Inject
    lateinit var userSessionInfo: UserSessionInfo

    @Inject
    lateinit var videoPortalUseCase: VideoPortalUseCase

    /**
     * Used for view models scoped to the activity (LoginViewModel, MainViewModel) and for view
     * models scoped to this fragment (StoryArticleViewModel, ArticleViewModel,
     * LoginOverlayViewModel).
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var vmCommentsFactory: ViewModelProvider.Factory

    /**
     * Added as a lifecycle observer in onViewCreated and also given to the OverlayViewFactory.
     */
    @Inject
    lateinit var waterfallAdStateManager: AdStateManager

    private lateinit var slideshowViewPagerViewModel: SlideshowViewPagerViewModel
    private lateinit var oEmbedManager: OEmbedManager
    private lateinit var pollsManager: PollsManager
    internal var unityArticle: UnityArticle? = null
    /**
     * Survives recreation through the saved instance state; onSaveInstanceState and onViewCreated
     * must use the same bundle key.
     */
    private var wemfPath: String? = null

    var contentScrollCallback: ((Int, Int) -> Unit)? = null

    private lateinit var unityStoryComponent: UnityStoryComponent
    private var isContentLoaded: Boolean = false
    var relatedArticlesRecyclerView: RecyclerView? = null
    /**
     * A snapshot of the account manager's login state, read once in onViewCreated.
     */
    private var isLoggedIn: Boolean = false
    /**
     * Set by wrapView when the page bridge hands over a rating container. onDestroyView calls
     * setRateCallback with no argument and then drops this reference.
     */
    private var contentRatingContainerView: ContentRatingContainerView? = null
    /**
     * Created at the end of onViewCreated. onPause, onHiddenChanged, onStoryShown and
     * contentIdFromTrackingData all use it, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var storyTrackingManager: StoryTrackingHandler
    internal var commentsFooterView: CommentsFooterView? = null
    internal var mainCategoryFullUrlPath: String? = null
    internal var articlesAdapterFunction: ch.valneZa.i20Min.ui.front.adapters.ArticlesAdapterFunction2? = null
    /** Whether the comments were last loaded behind the logged-out wall (MultiActionCallback 3). */
    internal var hasCommentsWall: Boolean? = null
    /** Opens the login from the comments wall's page (its script calls it as customOverlayJSCallback). */
    internal val commentsWallId = app.story2.WallLoginJsInterface2(this)
    /**
     * Its openStoryComments is what the newComment observer in onViewCreated calls to open the
     * comments screen.
     */
    internal val ticketListener = app.story2.StoryCommentsHandler(this)
    /**
     * Assigned in onViewCreated. onActivityCreated, onBackPressed and onDestroyView dereference it
     * directly and depend on that order; other code uses jsObjectOrNull.
     */
    internal lateinit var jsObject: StoryDetailsJSObject

    /** The page bridge, or null before onViewCreated has made it. */
    internal fun jsObjectOrNull(): StoryDetailsJSObject? = if (::jsObject.isInitialized) jsObject else null
    private lateinit var webClient: UnityWebViewClient

    // Factory of the unity story component, set in onCreate
    internal lateinit var storyViewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment. Its articleData decides isLifestyle, drives onStoryShown and is
     * observed through ArticleDataHandler.
     */
    val viewModel: UnityStoryViewModel by viewModels(
        factoryProducer = StoryViewModelFactoryProducer(this)
    )

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that activity
     * and outlives this story.
     */
    internal val overlayViewModel: StoryOverlayViewModel by activityViewModels(
        factoryProducer = OverlayViewModelFactoryProducer(this, 2)
    )

    internal val contentRatingViewModel: ContentRatingViewModel by viewModels(
        factoryProducer = RatingViewModelFactoryProducer(this, 2)
    )

    /**
     * A process-wide singleton. onDestroy clears its slideshow info, and onViewCreated observes
     * its actionBarEvent through the same instance.
     */
    private val slideshowManager: SlideshowManager = SlideshowManager.instance

    /**
     * Kept as one val because it is registered in onViewCreated and must be the same object when
     * onDestroyView removes it.
     */
    private val loginStatusListener = StoryLoginStatusListener(this)

    /**
     * Posts work to the main thread. Posted steps can check isInvalidated, because the view may be
     * gone by the time they run.
     */
    internal val mainHandler: Handler = Handler(Looper.getMainLooper())

    internal val loginWallOverlayViewModel: LoginWallOverlayViewModel by viewModels(
        factoryProducer = LoginWallViewModelFactoryProducer(this, 1)
    )

    private val accountViewModel: AccountViewModel by activityViewModels(
        factoryProducer = AccountViewModelFactoryProducer(this, 1)
    )

    // The fullscreen ad is shown once on the first back navigation of the lessentiel version
    private var isBackAdHandled: Boolean = !AppConfig.isLessentielVersion()

    /**
     * A thread-safe set backed by a ConcurrentHashMap. Adding the same item twice keeps one entry;
     * the set is emptied in onDestroy.
     */
    internal val trackedItems: MutableSet<Any> = Collections.newSetFromMap(ConcurrentHashMap())

    /**
     * Nullable so that onDestroy can unregister it and then drop it.
     */
    private var destinationChangedListener: StoryDestinationListener? = StoryDestinationListener(this)

    internal val unityNavigationViewModel: UnityNavigationViewModel by activityViewModels()

    internal val storyVideoViewModel: StoryVideoViewModel by activityViewModels(
        factoryProducer = VideoViewModelFactoryProducer(this, 1)
    )

    internal val storyStateViewModel: StoryStateViewModel by activityViewModels(
        factoryProducer = StateViewModelFactoryProducer(this, 1)
    )

    /**
     * The Lazy itself is public, so code can call isInitialized() on it without building the
     * adapter, which reading relatedArticlesAdapter would do.
     */
    val feedAdapterDelegate: kotlin.Lazy<BaseFeedListAdapter?> = lazy(RelatedArticlesAdapterInitializer(this))
    /**
     * May be null; trackRelatedArticleClick then tracks nothing.
     */
    internal val relatedArticlesAdapter: BaseFeedListAdapter? by feedAdapterDelegate

    val recommendationsViewModelDelegate: kotlin.Lazy<StoryEventsViewModel> = viewModels(
        factoryProducer = StoryEventsViewModelFactoryProducer(this)
    )
    private val storyEventsViewModel: StoryEventsViewModel by recommendationsViewModelDelegate

    /**
     * Kept as a Lazy. The first .value read, in the newComment observer setup of onViewCreated,
     * creates the view model.
     */
    internal val commentsViewModelLazy: kotlin.Lazy<UnityCommentsViewModel> = viewModels(
        factoryProducer = CommentsViewModelFactoryProducer(this, 1)
    )

    /**
     * Built on first access. onDestroy calls shutDownTTS on it, which creates it then if nothing
     * used it earlier.
     */
    internal val ttsViewModel: TTSViewModel by lazy(TtsViewModelInitializer(this, 1))

    /**
     * Scoped to the activity, unlike the three factory-backed Lazies below, which belong to this
     * fragment.
     */
    internal val loginViewModelLazy: kotlin.Lazy<LoginViewModel> = activityViewModels { viewModelFactory }

    internal val storyArticleViewModelLazy: kotlin.Lazy<app.story2.StoryArticleViewModel> = viewModels { viewModelFactory }

    internal val articleViewModelLazy: kotlin.Lazy<articles.ArticleViewModel> = viewModels { viewModelFactory }

    internal val loginOverlayViewModelLazy: kotlin.Lazy<LoginOverlayViewModel> = viewModels { viewModelFactory }

    internal val arcViewModel: ArcViewModel by lazy(ArcViewModelInitializer(this, 1))

    internal val storyWebCallback = StoryArticleEventsHandler(this)
    /** No view any more: a posted step opens nothing. */
    val isInvalidated get() = view == null
    internal val overlayListener = OverlayListener(this)

    /**
     * Computed again on every read, so it follows isLifestyle once the article has loaded.
     */
    internal val colorScheme: ColorScheme
        get() = if (isLifestyle()) ColorScheme.LIFESTYLE else ColorScheme.NEWS

    /**
     * Prefers the MyViewVideoInfo passed under TRACKING_MY_VIEW. Without it, one is built from
     * storyTrackingManager.article, which needs onViewCreated to have run.
     */
    val contentIdFromTrackingData: String
        get() = (arguments?.getSerializable(TRACKING_MY_VIEW) as? MyViewVideoInfo
            ?: MyViewVideoInfo(article = storyTrackingManager.article))
            .id

    val scrollPos: Int
        get() = binding.storyMainPanel.scrollY

    /**
     * True only when the argument is the Boolean true: a missing key, false or the string "true"
     * all give false.
     */
    val isEmbeds: Boolean
        get() = this.arguments?.get(EMBEDS_KEY) == true

    /**
     * A loaded article decides first. Before articleData holds one, the answer comes from the
     * mainCategoryFullUrlPath of the arguments' tracking model, and the extension is then called
     * on a path that may be null.
     */
    fun isLifestyle(): Boolean {
        val articleData =
            viewModel.articleData.value as Resource<UnityStoryResult>?
        articleData?.data?.unityArticle?.let {
            return it.is20minLifestyle()
        }
        return storyTrackModel()?.mainCategoryFullUrlPath.is20minLifestyle()
    }

    /**
     * Registered with the web client through setPageLoader in onViewCreated, so it runs when the
     * client reports the page as loaded.
     */
    internal fun onWebPageLoaded() {
        ticketJSBridge.onPageLoaded(PageLoadedCallback(this, 2))
    }

    /**
     * Tracks a teaser click on a related article. The adapter's current list, the story title from
     * the share data and the channel go into toClickTracking.
     */
    internal fun trackRelatedArticleClick(
        item: FeedItem,
        clickOrigin: ClickOrigin,
        sectionContent: SectionContent,
        position: Int?
    ) {
        // Without the related articles adapter nothing is tracked.
        val adapter = relatedArticlesAdapter ?: return
        val currentList = adapter.currentList
        // The share data is cleared in onDestroyView, so the title can be null there.
        val title = arcViewModel.shareData?.article?.content?.article?.title
        val details = item.toClickTracking(
            currentList,
            title,
            -1,
            storyTrackModel()?.channelUnity,
            sectionContent,
            position = position,
            storyId = arguments?.getString(STORY_ID)
        )
        // toClickTracking may return null; then no teaser click is sent.
        if (details != null) {
            unityTrackingManager.get().trackTeaserClick(details)
        }
    }

    /**
     * Given to the page bridge as its view wrapper, so each view it builds passes through here.
     * Every view is returned unchanged; only a ContentRatingContainerView is stored and given a
     * StoryRateCallback, and in lifestyle stories one of its ConstraintLayouts also gets a maximum
     * width from a dimension resource.
     */
    internal fun wrapView(view: View): View {
        if (view is ContentRatingContainerView) {
            contentRatingContainerView = view
            view.setRateCallback(StoryRateCallback(this, view))
            if (isLifestyle()) {
                contentRatingContainerView?.findViewById<ConstraintLayout>(2131427934)?.maxWidth =
                    resources.getDimensionPixelSize(2131165547)
            }
        }
        return view
    }

    /**
     * When the back ad is still due, the press shows a fullscreen ad and is consumed. Otherwise
     * the page bridge decides: false means the page did not handle it, so RESULT_KEY = true goes
     * into the current back stack entry's saved state and false lets navigation go back.
     */
    override fun onBackPressed(): Boolean {
        return if (isBackAdHandled) {
            val result = jsObject.onBackPressed()
            if (!result) {
                findNavController().currentBackStackEntry?.savedStateHandle?.set(
                    RESULT_KEY,
                    true
                )
            }
            result
        } else {
            Timber.d("onNavBackPressed display ad")
            // Set before the ad is requested, so the ad is tried once at most. A second back press
            // then reaches the page bridge.
            isBackAdHandled = true
            fullscreenAdsManager.tryToDisplay(AdDisplayCallback(this, 1))

            true
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The footer is told of rotation and other configuration changes; nothing happens if no
        // footer exists.
        commentsFooterView?.configurationChanged()
    }

    companion object {
        /**
         * The names under which the web view exposes its two JavaScript interfaces. Page scripts
         * must use exactly these global names.
         */
        const val APP_INTERFACE_JS_NAME = "appInterface"
        const val CALL_ANDROID_JS_NAME = "callToAnAndroidFunction"
        const val CATEGORY_ID = "categoryId"
        const val CLICK_SOURCE = "clickSource"
        const val EMBEDS_KEY = "embeds"
        const val FALLBACK_URL = "fallbackUrl"
        const val IS_DIALOG = "isDialog"
        const val IS_OPENED_FROM_NEWS = "isOpenedFromNews"
        const val NOT_VALID_TYPES = "notValidTypes"
        const val PUSH_TRIGGERED = "pushTriggered"
        /**
         * Prefixed with the class name, so it does not clash with other keys in the back stack
         * entry's saved state.
         */
        const val RESULT_KEY = "StoryDetailsFragment.RESULT_KEY"
        const val SHOULD_FETCH = "shouldFetch"
        const val STORY_ID = "storyId"
        const val STORY_URL = "storyUrl"
        const val TRACKING_MODEL = "trackingModel"
        const val TRACKING_MY_VIEW = "trackingMyView"

        // The story whose listener the shared navigator currently holds.
        private var slideShowListenerOwner: StoryDetailsFragment? = null
    }

    /**
     * The first appComponent call takes the activity and the story dependencies and returns the
     * component. The no-argument appComponent() calls below come after it and read the view model
     * factory, slideshow view model, oEmbed and polls managers from the component.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UnityStoryInjector.appComponent(
            requireActivity(),
            storyDependencies()
        ).also {
            unityStoryComponent = it
        }
        UnityStoryInjector.appComponent().viewModelFactory.also {
            storyViewModelFactory = it
        }
        UnityStoryInjector.appComponent().slideshowViewPagerViewModel.also {
            slideshowViewPagerViewModel = it
        }
        UnityStoryInjector.appComponent().oEmbedManager.also {
            oEmbedManager = it
        }
        UnityStoryInjector.appComponent().pollsManager.also {
            pollsManager = it
        }
        UnityStoryInjector.appComponent().storyPostCommentNavigator
    }

    /**
     * Detaches the slideshow listener set in onViewCreated when this story set it last, so the
     * navigator no longer holds a StoryOpenSlideShowListener built on this fragment.
     */
    override fun onDestroy() {
        // Compared by identity. For example, if story A opens and then story B, B owns the
        // navigator's listener, and destroying A leaves B's listener in place.
        if (slideShowListenerOwner === this) {
            UnityStoryInjector.appComponent().storyPostCommentNavigator.setOpenSlideShowListener(null)
            slideShowListenerOwner = null
        }

        // findNavController throws IllegalStateException when no NavController can be found; that
        // case is caught and the listener is still dropped below.
        destinationChangedListener?.let {
            try {
                findNavController().removeOnDestinationChangedListener(it)
            } catch (e: IllegalStateException) {
                // the nav controller is no longer reachable
            }
        }
        destinationChangedListener = null
        trackedItems.clear()

        // The focus is released under this class's name.
        overlayLostGetFocusDelegate.onFocusRelease(StoryDetailsFragment::class.java.name)

        slideshowManager.clearSlideshowInfo()
        super.onDestroy()

        ttsViewModel.shutDownTTS()

        viewModel.onDestroy()
    }

    /**
     * Releases what onViewCreated and onActivityCreated set up. These steps run before
     * super.onDestroyView(), while the view, binding and viewLifecycleOwner are still reachable.
     */
    override fun onDestroyView() {
        relatedArticlesRecyclerView = null
        contentRatingContainerView?.setRateCallback()
        contentRatingContainerView = null
        ticketJSBridge.onDestroy()
        arcViewModel.clearShareData()
        FirebasePerformanceHelper.stopOpenArticleTrace()
        // Only a UnityWebView has the chrome client that needs destroying, so any other WebView
        // found under that id is skipped.
        val storyWebView = view?.findViewById<WebView>(2131429887)
        if (storyWebView is UnityWebView) {
            storyWebView.chromeClient.onDestroy()
        }
        jsObject.onDestroy()
        viewModel.articleData.removeObservers(viewLifecycleOwner)
        binding.webView.destroyData()
        binding.storyMainPanel.onDestroy()
        // Removes the same listener object that onViewCreated registered.
        storyDependencies().storyTargetSpecificAPI.removeLoginStatusListener(loginStatusListener)
        super.onDestroyView()
    }

    /**
     * Runs when a transaction hides or shows this fragment. The web view is paused or resumed only
     * while the fragment is added, because that is when the binding is used. The ticket bridge and
     * tracking follow the hidden flag regardless.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isAdded) {
            if (hidden) {
                binding.webView.onPause()
            } else {
                binding.webView.onResume()
            }
        }
        if (hidden) {
            ticketJSBridge.onPause()
        } else {
            ticketJSBridge.onResume()
        }

        if (!hidden) {
            // onStoryShown needs the activity for the story dependencies and the view models, so
            // showing a detached fragment skips it.
            if (activity != null)
                onStoryShown()
        } else {
            storyTrackingManager.stopTracking()
            viewModel.stopContentTracking()
        }
    }

    /**
     * Needs an attached activity whose application is a MainApplication; otherwise requireActivity
     * or the cast throws.
     */
    private fun storyDependencies(): StoryTargetSpecificDependencies =
        (requireActivity().application as MainApplication).storyDependencies

    override fun onPause() {
        // Tracking stops before super.onPause(), so time while the story is not visible is not
        // counted.
        storyTrackingManager.stopTracking()
        viewModel.stopContentTracking()
        super.onPause()
        ticketJSBridge.onPause()
    }

    override fun onResume() {
        super.onResume()
        onStoryShown()
    }

    /**
     * Called from onResume and when the fragment is shown again. The color scheme, tracking start
     * and ticket resume always happen. Pushing the article to the share, overlay and TTS view
     * models and the open and view tracking happen only when articleData already holds data; while
     * the story is loading, only tracking starts.
     */
    private fun onStoryShown() {
        schemeEvents.updateColorSchema(colorScheme)

        viewModel.articleData.value?.data?.let { data ->
            arcViewModel.setStory(
                data.unityArticle,
                storyTrackModel()?.channelUnity,
                storyTrackModel()?.storyPositionPage,
                storyTrackModel()?.mainCategoryFullUrlPath
            )
            overlayViewModel.setStoryDetail(data.unityArticle.id, data.unityArticle.content?.article?.title, data.unityArticle.subTitle)
            ttsViewModel.setTTSArticle(data.unityArticle)

            trackCIM.get().trackArticleOpen(
                data.unityArticle.id,
                data.unityArticle.content?.meta?.mainCategoryFullUrlPath
            )

            trackMeta.get().trackViewContent(
                data.unityArticle.id,
                data.unityArticle.content?.meta?.mainCategoryName,
                data.unityArticle.content?.article?.title,
                MetaContentType.ARTICLE
            )
            // The false argument goes to trackArticleIfNeeded together with the loaded article.
            viewModel.trackArticleIfNeeded(
                data.unityArticle,
                false
            )
        }

        storyTrackingManager.startTracking()
        ticketJSBridge.onResume()
    }

    /**
     * Runs after onViewCreated, so jsObject exists here. The observers are bound to
     * viewLifecycleOwner and stop with the view.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val storyId = arguments?.getString(STORY_ID)
        viewModel.articleData.observe(viewLifecycleOwner, ArticleDataHandler(this, 1))
        viewModel.slideshowNextPageLoaded.observe(viewLifecycleOwner, SlideshowPageHandler(this, 2))
        overlayViewModel.connectivityLiveData.observe(viewLifecycleOwner, ConnectivityHandler(this, storyId))
        viewModel.hideNextTeaserButton.observe(viewLifecycleOwner, NextTeaserButtonHandler(this, 1))

        jsObject.setOverlayViewModel(overlayViewModel)
        jsObject.setUnityStoryViewModel(viewModel)
        jsObject.setRatingViewModel(contentRatingViewModel)
        contentRatingViewModel.setStoryTrackModel(arguments?.getSerializable(TRACKING_MODEL) as? UnityStoryTrackModel)

        // The push flag is set only when a story id was passed; the click source is set in either
        // case, null when absent.
        if (storyId != null)
            viewModel.setPushTriggered(
                arguments?.getBoolean(PUSH_TRIGGERED, false) ?: false
            )
        viewModel.setClickSource(
            arguments?.getString(CLICK_SOURCE, null)
        )

        // Called last, so the articleData and other observers are attached before any result
        // arrives.
        loadStory()
    }

    /**
     * Builds the page bridge, the web client and the tracking handler, and registers listeners.
     * Several later steps read objects made earlier here, for example jsObject and webClient
     * before the StoryTrackingHandler.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.getString("UnityStoryDetailFragment_Wemf_Path")?.also {
            wemfPath = it
        }
        lifecycle.addObserver(waterfallAdStateManager)
        // The overlays the bridge creates are tied to viewLifecycleOwner and the parent panel's
        // context.
        val overlayViewFactory = OverlayViewFactory(
            viewLifecycleOwner,
            binding.parentPanel.context,
            storyWebCallback,
            overlayListener,
            unityTargetConfig,
            unityBrivetroManager,
            videoPortalUseCase,
            unityPreferenceUtils,
            unityStoryComponent,
            OverlayCallback(this, 2),
            storyDependencies().storyTargetSpecificAPI,
            unityFBConfigValuesProvider,
            ::isLifestyle,
            waterfallAdStateManager,
            OverlayViewCallback(this, 3)
        )
        // The last argument is "-lifestyle" or empty. It is chosen once, when the view is created,
        // and articleData may hold no article yet, in which case the arguments' tracking model
        // decides.
        jsObject = StoryDetailsJSObject(
            storyWebCallback,
            binding.parentPanel,
            binding.webView,
            overlayViewFactory,
            slideshowViewPagerViewModel,
            oEmbedManager,
            pollsManager,
            unityTargetConfig,
            unityFBConfigValuesProvider,
            storyDependencies().storyTargetSpecificAPI,
            trackingManager,
            if (isLifestyle()) "-lifestyle" else ""
        )
        webClient = UnityWebViewClient(storyWebCallback, requireContext())
        val storyWebView = binding.webView
        // The base settings go first, then the text zoom below. For example, a stored size of 4
        // gives 100 + 2 × 15 = 130 %, and 1 gives 85 %.
        storyWebView.initSettingsForStory()
        // The settings' text size step (1 to 5, 2 the default) scales the page's text by 15 % a step.
        storyWebView.settings.textZoom = 100 + (unityPreferenceUtils.storyDetailsFontSize - 2) * 15
        // Pages reach jsObject as callToAnAndroidFunction and AppWebInterface as appInterface. A
        // WebView injects added interfaces on the next page load, so these come before any load.
        storyWebView.addJavascriptInterface(jsObject, CALL_ANDROID_JS_NAME)
        storyWebView.addJavascriptInterface(AppWebInterface(view.context), APP_INTERFACE_JS_NAME)
        storyWebView.setWebViewEventsListener(StoryWebViewEventsListener(this))
        storyWebView.webViewClient = webClient
        storyWebView.onLoadListener = WebPageLoadListener(this)
        binding.udfMainContainer.setBackgroundResource(0)
        binding.webView.addOnLayoutChangeListener(WebViewLayoutChangeListener(this))
        binding.storyMainPanel.setScrollListener(StoryScrollListener(this))
        binding.storyMainPanel.unityTargetConfig = unityTargetConfig
        binding.storyMainPanel.isVerticalScrollBarEnabled = false
        // Paired with the removal in onDestroyView, so each view creation registers the listener
        // once.
        storyDependencies().storyTargetSpecificAPI.setLoginStatusListener(loginStatusListener)
        schemeEvents.updateColorSchema(colorScheme)
        jsObject.setViewWrapper(::wrapView)
        userAgentUtils.setUserAgentString(
            view.findViewById<WebView>(2131429887),
            userAgentInfo = userSessionInfo.userAgentInfo
        )

        // dialogs leave the bottom navigation and the destination listener untouched
        if (arguments?.getBoolean(IS_DIALOG) != true) {
            // MainViewModel is scoped to the activity; the story asks it to show the bottom
            // navigation.
            ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
                .updateBottomNavigationVisibility(true)
            // Removed before it is added, so recreating the view does not register the same
            // listener twice.
            destinationChangedListener?.let {
                findNavController().removeOnDestinationChangedListener(it)
                findNavController().addOnDestinationChangedListener(it)
            }
            jsObject.setReportsPositionElementListener(
                ReportsPositionListener(
                    this
                )
            )
        }
        storyEventsViewModel.content.observe(viewLifecycleOwner, StoryEventHandler(this, 3))
        SlideshowManager.instance.actionBarEvent.observe(viewLifecycleOwner, ActionBarEventHandler(this, 4))
        storyVideoViewModel.videoItem.observe(viewLifecycleOwner, VideoEventHandler(this, 3))
        binding.udfMainContainer.setBackgroundResource(2131101183)
        webClient.setPageLoader(::onWebPageLoaded)
        // Gets commentsFooterView as it is at this moment; a footer assigned later is not handed
        // over here. The three callbacks report viewed, scrolled and tracking events back to this
        // fragment.
        storyTrackingManager = StoryTrackingHandler(
            panel = binding.storyMainPanel,
            webClient,
            trackingManager,
            commentsFooterView,
            unityBrivetroManager,
            onArticleViewed = ArticleViewCallback(this, 2),
            onScrolled = ArticleScrollCallback(this, 1),
            onTrackingEvent = StoryTrackingCallback(this, 0)
        )
        // The navigator holds a single slideshow listener, so this story replaces whatever
        // listener was set before. The owner recorded next lets onDestroy clear it only if no
        // later story has replaced it.
        UnityStoryInjector.appComponent().storyPostCommentNavigator.setOpenSlideShowListener(StoryOpenSlideShowListener(this))
        slideShowListenerOwner = this
        lifecycle.addObserver(adStateManager)

        isLoggedIn = accountViewModel.accountManager.isLoggedIn()

        storyStateViewModel.visitorsCount.observe(viewLifecycleOwner, StoryStateHandler(this, 1))
        // The footer's Write, Reply and Report: the story's comments screen opens and takes the comment on.
        commentsViewModelLazy.value.newComment.observe(viewLifecycleOwner) { model ->
            val story = findNavController().currentBackStackEntry
            // The new comment goes to the entry of the screen just opened. The takeIf check keeps
            // it out of this story's own entry, for example when navigation did not move away from
            // the story.
            ticketListener.openStoryComments()
            findNavController().currentBackStackEntry?.takeIf { it != story }?.savedStateHandle?.set(StoryCommentsFragment.ARG_NEW_COMMENT, model)
        }
    }

    /**
     * Saves wemfPath under the key that onViewCreated reads back; a null path is saved as null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("UnityStoryDetailFragment_Wemf_Path", wemfPath)
    }

    /** The footer's comments loaded again (the login state changed the comments wall). */
    internal fun reloadComments(reloadFromIndex: Boolean, showLoadingState: Boolean) {
        // Asks the comments view model to load its data again.
        commentsViewModelLazy.value.refresh()
    }

    /**
     * Read again from the arguments on each call. A missing key or a value of another type gives
     * null.
     */
    internal fun storyTrackModel(): UnityStoryTrackModel? {
        return arguments?.getSerializable(
            TRACKING_MODEL
        ) as? UnityStoryTrackModel
    }

    /**
     * Does nothing without STORY_ID. forceRejectCache drops the tracking model, and the fetch flag
     * is true when SHOULD_FETCH was set or force is passed. NOT_VALID_TYPES is split on commas
     * without trimming: "a,b" gives ["a", "b"] and "a, b" gives ["a", " b"]. The ticket bridge's
     * isAscending value is passed along.
     */
    internal fun loadStory(
        forceRejectCache: Boolean = false,
        force: Boolean = false,
        fromPush: Boolean = false,
        withTransition: Boolean = false
    ) {
        val storyId = arguments?.getString(STORY_ID)
        val categoryId = arguments?.getString(CATEGORY_ID)
        val storyUrl = arguments?.getString(STORY_URL)
        val trackingModel = if (forceRejectCache) null else storyTrackModel()
        val notValidTypes = arguments?.getString(NOT_VALID_TYPES)?.split(",")
        if (storyId != null) {
            viewModel.loadStory(
                storyId,
                storyUrl,
                trackingModel,
                categoryId,
                notValidTypes,
                arguments?.getBoolean(SHOULD_FETCH) == true || force,
                fromPush,
                withTransition,
                ticketJSBridge.isAscending()
            )
        }
    }
}
