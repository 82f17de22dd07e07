/*
 * Shows one story in a WebView, loads it through UnityStoryViewModel and reacts to each Resource
 * state it emits. onCreate fills the injected fields and the view model factory, onCreateView
 * inflates the binding, onViewCreated builds the JS bridge object and the web client, and
 * onActivityCreated then registers observers that use that bridge, so this order of lifecycle
 * calls is required. A successful load either opens the story fresh or refreshes a ticker in
 * place, while errors go through handleError and the beforeError/onError hooks. Subclasses supply
 * the event handlers, ad layout ids and several no-op hooks. onDestroyView tears down the bridge,
 * web view, panel and login listener before dropping the binding.
 */
package ch.valneza.unitystory.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.domain.usecases.video.VideoPortalUseCase
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.domain.AdStatusController
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.misc.extensions.initSettingsForStory
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.data.repository.PollsManager
import ch.valneza.unitystory.databinding.UnitystoryDetailsFragmentBinding
import ch.valneza.unitystory.di.UnityStoryComponent
import ch.valneza.unitystory.di.UnityStoryInjector
import ch.valneza.unitystory.domain.SlideshowManager
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager
import ch.valneza.unitystory.domain.model.exceptions.NoContentRefreshException
import ch.valneza.unitystory.domain.targetcomponents.StoryLoginStatusListener
import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler
import ch.valneza.unitystory.misc.extensions.destroyData
import ch.valneza.unitystory.misc.widget.SwipeBackLayout
import ch.valneza.unitystory.navigation.StorySlideNavigator
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel
import ch.valneza.unitystory.ui.viewmodel.SlideshowViewPagerViewModel
import ch.valneza.unitystory.ui.viewmodel.StoryOverlayViewModel
import ch.valneza.unitystory.ui.viewmodel.UnityStoryViewModel
import java.net.UnknownHostException
import javax.inject.Inject

abstract class UnityStoryDetailFragment : Fragment() {

    /**
     * Set in onCreate; the three delegates below read it only on first access, so touching any of
     * these view models before onCreate fails on an uninitialized property.
     */
    private lateinit var vmFactory: ViewModelProvider.Factory
    val viewModel: UnityStoryViewModel by viewModels { vmFactory }
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    val overlayViewModel: StoryOverlayViewModel by activityViewModels { vmFactory }
    val contentRatingViewModel: ContentRatingViewModel by viewModels { vmFactory }

    /**
     * The guard avoids an uninitialized-property failure if a login change arrives before
     * onViewCreated has created jsObject.
     */
    private val storyLoginStatusListener = object : StoryLoginStatusListener {
        override fun onLoginStatusChanged(isUserLoggedIn: Boolean) {
            if (::jsObject.isInitialized) jsObject.onUserLoginStatusChanged(isUserLoggedIn)
        }
    }

    /**
     * Once true, handleError returns false at once and opens no fallback.
     */
    var isFallbackHandled = false
    lateinit var slideshowViewPagerViewModel: SlideshowViewPagerViewModel
    lateinit var oEmbedManager: OEmbedManager

    lateinit var pollsManager: PollsManager

    @Inject
    lateinit var remoteConfigValues: UnityFBConfigValuesProvider

    @Inject
    lateinit var unityPreferenceUtils: UnityPreferenceUtils

    @Inject
    lateinit var trackingManager: UnityTrackingManager

    @Inject
    lateinit var unityFBConfigValuesProvider: UnityFBConfigValuesProvider

    @Inject
    lateinit var waterfallAdStateManager: AdStateManager

    lateinit var storySlideNavigator: StorySlideNavigator

    /**
     * Non-null only between onCreateView and onDestroyView; the public getter stays nullable, so
     * callers must use safe calls.
     */
    private var _binding: UnitystoryDetailsFragmentBinding? = null
    val binding get() = _binding

    /**
     * Created in onViewCreated; onBackPressed, the listener setters and onDestroyView use it
     * directly and throw if called before then.
     */
    private lateinit var jsObject: StoryDetailsJSObject
    lateinit var unityStoryComponent: UnityStoryComponent

    @Inject
    lateinit var adStatusController: AdStatusController

    @Inject
    lateinit var unityTargetConfig: UnityTargetConfig

    @Inject
    lateinit var videoPortalUseCase: VideoPortalUseCase

    @Inject
    lateinit var unityBrivetroManager: UnityBrivetroManager

    private lateinit var webClient: UnityWebViewClient

    open val targetSpecificDependencies: StoryTargetSpecificDependencies
        get() = StoryTargetSpecificDependencies.default

    val storyWebClient get() = webClient

    val storyMainPanel get() = binding?.storyMainPanel

    /**
     * Its slideshow info is cleared in onDestroy, not onDestroyView, so it outlives a recreated
     * view.
     */
    val slideshowManager = SlideshowManager.getInstance()

    /**
     * Passed to OverlayViewFactory; the base class supplies none.
     */
    open val destinationListener: ((() -> Unit) -> Unit)? get() = null

    open val pollStyle: String = ""

    abstract val unityArticleEventsHandler: UnityArticleEventsHandler
    abstract val unityArticleCommunityEventsHandler: UnityArticleCommunityEventsHandler

    /**
     * On an ERROR result, beforeError runs first and onError then receives whether handleError
     * opened a fallback.
     */
    open fun beforeError() {}
    open fun onError(isErrorHandled: Boolean) {}

    /**
     * Runs after onViewCreated, so jsObject already exists here. It observes with
     * viewLifecycleOwner, passes the three view models to the bridge, records push and
     * click-source flags and then starts the first load.
     */
    @SuppressLint("AddJavascriptInterface")
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val storyId = arguments?.getString(STORY_ID)

        viewModel.articleData.observe(viewLifecycleOwner) {
            // REFRESHING results are ignored completely, with no progress bar change and no error
            // handling.
            if (it.status == Resource.Status.REFRESHING) return@observe
            // A content refresh only acts on SUCCESS; a refresh that is loading or failing returns
            // here without touching the progress bar or the error hooks.
            if (it.data?.isContentRefresh == true) {
                if (it.status == Resource.Status.SUCCESS) it.data?.let { result ->
                    jsObject.setUnityStoryResult(result)
                    refreshTickerStory(
                        result.unityArticle,
                        result.storyHtml ?: "",
                        isBatchLoading = it.data?.isBatchLoading == true
                    )
                }
                return@observe
            }
            // The progress bar is visible only while the status is LOADING and hides for every
            // other status.
            binding?.insProgressBar?.root?.isVisible = it.status == Resource.Status.LOADING
            // openStory returns Unit, so the elvis branch runs only when a SUCCESS carries null
            // data, and that case backs out of the activity.
            if (it.status == Resource.Status.SUCCESS) it.data?.let { result ->
                jsObject.setUnityStoryResult(result)
                openStory(result.unityArticle, result.storyHtml ?: "")
            } ?: activity?.onBackPressed()
            else if (it.status == Resource.Status.ERROR) {
                // A NoContentRefreshException is swallowed before any hook runs.
                if (it.error is NoContentRefreshException)
                    return@observe
                // For an UnknownHostException, the offline prompt is shown and then the normal
                // error path below still runs.
                if (it.error is UnknownHostException)
                    displayOfflineModePrompt()
                beforeError()
                // handleError is tried only when the failed result still carries an article; with
                // no data or no article, onError receives false.
                onError(it.data?.unityArticle?.let { unityArticle -> handleError(unityArticle) } == true)
            }
        }

        // Each further slideshow page is appended through the bridge rather than reopening the
        // story.
        viewModel.slideshowNextPageLoaded.observe(viewLifecycleOwner) {
            jsObject.addNewSlideshowItems(it)
        }

        // When connectivity returns true and the shown data was loaded offline, the story reloads
        // without its tracking model. An onlineMode of null or true does not trigger this.
        overlayViewModel.connectivityLiveData.observe(viewLifecycleOwner, {
            if (it)
                if (viewModel.articleData.value?.data?.onlineMode == false) {
                    storyId?.let {
                        loadStory(isWithoutTrackingModel = true)
                    }
                }
        })

        viewModel.hideNextTeaserButton.observe(viewLifecycleOwner) {
            if (it == true) binding?.webView?.hideNextPageButtonIfNoBatch()
        }

        jsObject.setOverlayViewModel(overlayViewModel)
        jsObject.setUnityStoryViewModel(viewModel)
        jsObject.setRatingViewModel(contentRatingViewModel)

        // Despite its name, this holds the tracking model passed in the arguments, not an article.
        val unityArticle =
            arguments?.getSerializable(TRACKING_MODEL) as? UnityStoryTrackModel

        contentRatingViewModel.setStoryTrackModel(unityArticle)
        // The push flag is set only when a story id exists; the click source is set either way and
        // may be null.
        if (storyId != null)
            viewModel.setPushTriggered(arguments?.getBoolean(PUSH_TRIGGERED, false) ?: false)
        viewModel.setClickSource(arguments?.getString(CLICK_SOURCE, null))

        // The first load keeps the tracking model and forces a fetch only if the SHOULD_FETCH
        // argument says so.
        loadStory()
    }

    /**
     * Holds the last article opened or refreshed; web events are tracked against it and may see
     * null before any story opens.
     */
    private var currentArticle: UnityArticle? = null
    /**
     * Updates a ticker in place: it refreshes the community status, hands the HTML to
     * setStoryToRefresh and refreshes the web view data. Unlike openStory, it does not clear
     * overlays or reset the story detail.
     */
    private fun refreshTickerStory(unityArticle: UnityArticle, storyHtml: String, isBatchLoading: Boolean) {
        currentArticle = unityArticle
        overlayViewModel.setCommunityStatus(
            unityArticleEventsHandler.getArticleCommunityData(unityArticle)
        )
        setStoryToRefresh(storyHtml)
        binding?.webView?.refreshTickerStoryData(unityArticle, isBatchLoading)
    }

    open fun isLiveTickerAscending() = false

    open fun isLifestyle() = false

    /**
     * Fallbacks are tried in order: ticker or render-in-web-view, then link, then slideshow, then
     * video. For example, a "ticker" article that also has a link takes the first branch, so its
     * link is ignored. The method returns true as soon as a fallback fires and false when none
     * applies.
     */
    open fun handleError(unityArticle: UnityArticle): Boolean {
        if (isFallbackHandled) return false
        val storyUrl = this.arguments?.getString(STORY_URL)
        if (unityArticle.type == "ticker" ||
            unityArticle.isRenderInWebView == true
        ) {
            // Any missing level of this chain yields null, which is passed unchanged to the remote
            // config lookup.
            val urlLive = unityArticle.content?.meta?.teaser?.default?.url
            val storyUrlForWebView = remoteConfigValues.getStoryUrlForWebView(urlLive)
            unityArticleEventsHandler.openWebsiteUrl(false, storyUrlForWebView, true, unityArticle)
            return true
        } else {
            // Honours the link's openInNewWindow flag, treating null as false.
            unityArticle.content?.link?.let {
                unityArticleEventsHandler.openWebsiteUrl(
                    it.openInNewWindow == true, it.url, true, unityArticle
                )
                return true
            }
            if (unityArticle.content?.slideshow != null) {
                openSlideShow()
                return true
            }
            if (unityArticle.content?.video != null) {
                // The video fallback passes the STORY_URL argument, not a URL taken from the
                // article.
                unityArticleEventsHandler.playVideo(storyUrl)
                return true
            }
        }
        return false
    }

    /**
     * Reads the arguments again on every call and does nothing without a STORY_ID. shouldFetch is
     * true if either the SHOULD_FETCH argument or isShouldFetch is true; for example, with the
     * argument absent, getBoolean returns false, so passing isShouldFetch = true still forces a
     * fetch.
     */
    fun loadStory(
        isWithoutTrackingModel: Boolean = false,
        isShouldFetch: Boolean = false,
        isContentRefresh: Boolean = false,
        isNextBatch: Boolean = false,
    ) {
        val storyId = arguments?.getString(STORY_ID)
        val categoryId = arguments?.getString(CATEGORY_ID)
        val storyUrl = arguments?.getString(STORY_URL)
        // The reconnect reload sets isWithoutTrackingModel, which sends a null tracking model.
        val unityArticle = if (isWithoutTrackingModel) null else
            arguments?.getSerializable(TRACKING_MODEL) as? UnityStoryTrackModel
        // Split on commas without trimming, so "a,b" gives ["a","b"] while "a, b" gives ["a","
        // b"]; a missing argument gives null.
        val notValidTypes = arguments?.getString(NOT_VALID_TYPES)?.split(",")
        if (storyId != null)
            viewModel.loadStory(
                storyId = storyId,
                url = storyUrl,
                storyTrackModel = unityArticle,
                categoryId = categoryId,
                notValidTypes = notValidTypes,
                shouldFetch = arguments?.getBoolean(SHOULD_FETCH) == true ||
                        isShouldFetch,
                isContentRefresh = isContentRefresh,
                isNextBatch = isNextBatch,
                isLiveTickerAscending = isLiveTickerAscending()
            )
    }

    open fun setStoryToRefresh(html: String) {
        // Nothing to do in base class
    }

    open fun trackCategoryOnBack() {
        // Nothing to do in base class
    }

    /**
     * The tracking hook runs before the bridge decides, and the bridge's result is returned to the
     * caller unchanged.
     */
    fun onBackPressed(): Boolean {
        trackCategoryOnBack()
        return jsObject.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        unityStoryComponent = UnityStoryInjector.inject(this)
        vmFactory = UnityStoryInjector.appComponent().viewModelFactory
        slideshowViewPagerViewModel =
            UnityStoryInjector.appComponent().slideshowViewPagerViewModel
        oEmbedManager = UnityStoryInjector.appComponent().oEmbedManager
        pollsManager = UnityStoryInjector.appComponent().pollsManager
        storySlideNavigator = UnityStoryInjector.appComponent().storyPostCommentNavigator
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // The view is not attached here, because the fragment manager adds the returned root
        // itself.
        _binding = UnitystoryDetailsFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        slideshowManager.clearSlideshowInfo()
    }

    /**
     * The bridge, web view data, panel and login listener are released while the binding still
     * exists, and the binding is dropped last.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        jsObject.onDestroy()
        // Detaches the article observer explicitly; the other observers are tied to the same view
        // lifecycle owner.
        viewModel.articleData.removeObservers(viewLifecycleOwner)
        binding?.webView?.destroyData()
        binding?.storyMainPanel?.onDestroy()
        targetSpecificDependencies.storyTargetSpecificAPI.removeLoginStatusListener(
            storyLoginStatusListener
        )
        _binding = null
    }

    /**
     * Pauses or resumes the web view only while the fragment is added, so its work stops while the
     * fragment is hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (isAdded) {
            if (hidden)
                binding?.webView?.onPause()
            else
                binding?.webView?.onResume()
        }
        super.onHiddenChanged(hidden)
    }

    /**
     * Saved here and restored in onViewCreated; a later openStory overwrites the restored value.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(BUNDLE_KEY_WEMF_PATH, fullCategoryMainUrl)
    }

    @SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.getString(BUNDLE_KEY_WEMF_PATH)?.let {
            fullCategoryMainUrl = it
        }
        // All wiring runs only with a non-null binding, which holds after onCreateView; otherwise
        // jsObject and webClient would stay uninitialized.
        binding?.let { binding ->
            lifecycle.addObserver(waterfallAdStateManager)
            val panel = binding.parentPanel
            val webView = binding.webView
            val context = binding.parentPanel.context
            // The method references let the factory call isLifestyle and getDfpBannerAdLayoutId
            // when needed, so subclass overrides are used.
            val overlayViewFactory = OverlayViewFactory(
                viewLifecycleOwner,
                context,
                unityArticleEventsHandler,
                unityArticleCommunityEventsHandler,
                unityTargetConfig,
                unityBrivetroManager,
                videoPortalUseCase,
                unityPreferenceUtils,
                adStatusController,
                unityStoryComponent,
                destinationListener,
                targetSpecificDependencies.storyTargetSpecificAPI,
                remoteConfigValues = unityFBConfigValuesProvider,
                ::isLifestyle,
                waterfallAdStateManager,
                ::getDfpBannerAdLayoutId
            )
            jsObject = StoryDetailsJSObject(
                unityArticleEventsHandler,
                panel,
                webView,
                overlayViewFactory,
                slideshowViewPagerViewModel,
                oEmbedManager,
                pollsManager,
                unityTargetConfig,
                unityFBConfigValuesProvider,
                targetSpecificDependencies.storyTargetSpecificAPI,
                trackingModel = trackingManager,
                pollStyle
            )
            webClient = UnityWebViewClient(
                unityArticleEventsHandler,
                requireContext()
            )
            // Story settings are applied before the interfaces and the client are attached.
            webView.initSettingsForStory()
            // Page scripts reach these objects under the CALL_ANDROID_JS_NAME and
            // APP_INTERFACE_JS_NAME names, so renaming either constant breaks the page calls.
            webView.addJavascriptInterface(jsObject, CALL_ANDROID_JS_NAME)
            webView.addJavascriptInterface(AppWebInterface(view.context), APP_INTERFACE_JS_NAME)
            webView.setWebViewEventsListener(object : FirebaseEventsTrackerJSInterface.WebViewTrackListener {
                override fun trackWebEvent(params: MutableMap<String, String>) {
                    trackingManager.trackWebEvent(params, currentArticle)
                }
            })
            webView.webViewClient = webClient
            // Transparent, so the container colour set through setBackgroundColor shows through.
            webView.setBackgroundColor(Color.TRANSPARENT)

            // Every layout change of the web view, such as its content height changing, restores
            // the main panel's last scroll position.
            binding.webView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                binding.storyMainPanel.restoreLastScrollPosition()
            }
            // Each scroll goes to the host's callback with both axes and to the bridge with only
            // the vertical offset.
            binding.storyMainPanel.setScrollListener(object : SwipeBackLayout.OnScrollListener {
                override fun onScroll(scrollX: Int, scrollY: Int) {
                    contentScrollCallback?.invoke(scrollX, scrollY)
                    jsObject.onScroll(scrollY)
                }
            })
            binding.storyMainPanel.setUnityTargetConfig(unityTargetConfig)
            binding.storyMainPanel.isVerticalScrollBarEnabled = false
            // Registered once per view here and removed in onDestroyView.
            targetSpecificDependencies.storyTargetSpecificAPI
                .setLoginStatusListener(storyLoginStatusListener)
        }
    }

    /**
     * Set by the host; when null, scrolls are only forwarded to the bridge.
     */
    var contentScrollCallback: ((Int, Int) -> Unit)? = null
    /**
     * Taken from the article meta in openStory and kept across recreation through the saved state.
     */
    var fullCategoryMainUrl: String? = null

    open fun displayOfflineModePrompt() {
        // Nothing to do in base class
    }

    /**
     * Clears the previous overlays first and tags the web view with the article id under
     * R.id.storyId. The story detail is then passed to the overlay view model after the web view
     * starts opening the story.
     */
    open fun openStory(article: UnityArticle, htmlText: String) {
        currentArticle = article
        fullCategoryMainUrl =
            article.content?.meta?.mainCategoryFullUrlPath
        jsObject.clearOverlays()
        overlayViewModel.setCommunityStatus(
            unityArticleEventsHandler.getArticleCommunityData(article)
        )
        binding?.webView?.setTag(ch.valneza.unitystory.R.id.storyId, article.id)
        binding?.webView?.openStory(article, htmlText)

        overlayViewModel.setStoryDetail(
            article.id,
            article.content?.article?.title,
            article.subTitle
        )
    }

    /**
     * Takes a colour resource id, not a colour int, and does nothing when there is no view.
     */
    fun setBackgroundColor(@ColorRes colorRes: Int) {
        binding?.udfMainContainer?.setBackgroundResource(colorRes)
    }

    /**
     * These setters delegate to the bridge and are valid only after onViewCreated.
     */
    fun setArticleLinksUrlsListener(
        listener: (articleLinksUrls: String) -> Unit,
    ) {
        jsObject.setArticleLinksUrlsListener(listener)
    }

    fun setArticleLengthListener(listener: StoryDetailsJSObject.ArticleLengthListener) {
        jsObject.setArticleLengthListener(listener)
    }

    fun setFooterView(view: ViewGroup) {
        jsObject.setFooterView(view)
    }

    fun setReportsPositionElementsListener(listener: StoryDetailsJSObject.ReportsPositionElementsListener) {
        jsObject.setReportsPositionElementListener(listener)
    }

    fun setViewWrapper(wrapper: (View) -> View) {
        jsObject.setViewWrapper(wrapper)
    }

    /**
     * Used by handleError as the slideshow fallback.
     */
    open fun openSlideShow() {
        storySlideNavigator.openSlideShow()
    }

    /**
     * Handed to OverlayViewFactory, which resolves ad cell layouts per cell type.
     */
    abstract fun getDfpBannerAdLayoutId(cellType: String?): Int

    companion object {
        /**
         * Key under which fullCategoryMainUrl is saved and restored.
         */
        private const val BUNDLE_KEY_WEMF_PATH = "UnityStoryDetailFragment_Wemf_Path"
        const val APP_INTERFACE_JS_NAME = "appInterface"
        const val CALL_ANDROID_JS_NAME = "callToAnAndroidFunction"
        /**
         * Argument keys read from this fragment's arguments by onActivityCreated, loadStory and
         * handleError.
         */
        const val STORY_ID = "storyId"
        const val STORY_URL = "storyUrl"
        const val NOT_VALID_TYPES = "notValidTypes"
        const val CATEGORY_ID = "categoryId"
        const val TRACKING_MODEL = "trackingModel"
        const val SHOULD_FETCH = "shouldFetch"
        const val PUSH_TRIGGERED = "pushTriggered"
        const val CLICK_SOURCE = "clickSource"
        const val IS_OPENED_FROM_NEWS = "isOpenedFromNews"
        const val SUBCATEGORY = "subCategory"
        const val TRACKING_MY_VIEW = "trackingMyView"
        const val IS_DIALOG = "isDialog"
        const val FALLBACK_URL = "fallbackUrl"
    }
}
