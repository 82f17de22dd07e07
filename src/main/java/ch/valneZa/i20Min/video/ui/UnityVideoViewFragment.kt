/*
 * Shows a video screen made of a gesture-aware player, a header panel, a series panel and a list
 * of related teasers, all driven by LiveData from the fragment-scoped VideoViewModel.
 * onViewCreated first sets up the player, the fullscreen handler, the list adapter and the two
 * holders, and then initViewModel registers observers that push view model state into those views.
 * Depending on device type and aspect ratio, the player container is either pinned above the
 * scroll view or placed first inside the scrolling list. One Welredor page tracker per article id
 * is opened in trackWelredor, paused in onPause, resumed in onResume through the
 * welredorTrackPending flag and closed in onDestroyView. Scrolling, system UI visibility and
 * fullscreen changes all write the options state of the activity-wide MainNavModel.
 */
package ch.valneZa.i20Min.video.ui

import adapter.ArticlesListAdapter
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.callbacks.FeedCallbackImpl
import app.callbacks.FragmentEventHandler2
import app.callbacks.TeaserActionHandler
import app.callbacks.UnityVideoEventListener
import app.callbacks.UnityVideoViewFragmentArgs
import app.callbacks.VideoDestinationCheck
import app.callbacks.VideoFullscreenHandler
import app.ui.BaseApplication
import app.ui.BaseFragment2
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneZa.i20Min.video.R
import ch.valneza.unity.domain.usecases.ads.PageTrackerProxy
import ch.valneza.unity.domain.usecases.ads.PageType
import ch.valneza.unity.domain.usecases.ads.WelredorSDKTracker
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.base.misc.extensions.setOrientation
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.domain.PrebidUseCase
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitystory.misc.extensions.showSystemUI
import ch.valneza.unitystory.ui.video.UnityGesturePlayerView
import databinding.VideoFragmentBinding
import decoration.SpacingItemDecoration
import fullscreen.VideoFullscreenHandlerImpl
import app.video.ui.HeaderHolder
import app.video.ui.SeriesHolder
import javax.inject.Inject
import app.feed.FeedNavigator
import backpress.BackPressListener
import app.community.ButtonStyleType
import timber.log.Timber
import ch.valneZa.i20Min.base.domain.tracking.PageViewTracker
import dagger.Lazy
import gamification.GamificationTracker
import tracking.ContentTracker
import app.feed2.CategoriesViewModel
import app.feed2.MainNavModel
import app.feed2.VideoViewModel

class UnityVideoViewFragment :
    BaseFragment2<VideoFragmentBinding>(VideoFragmentBinding::inflate),
    BackPressListener {

    /**
     * Scoped to this fragment, so each screen instance gets its own video state, while the two
     * models below are shared with the whole activity.
     */
    val videoViewModel: VideoViewModel by viewModels { viewModelFactory }

    val categoriesViewModel: CategoriesViewModel by activityViewModels { viewModelFactory }

    val mainNavModel: MainNavModel by activityViewModels { viewModelFactory }

    val args: UnityVideoViewFragmentArgs by navArgs()

    @Inject
    lateinit var adStateManager: AdStateManager

    @Inject
    lateinit var trackingManager: UnityTrackingManager

    @Inject
    lateinit var prebidUseCase: PrebidUseCase

    @Inject
    lateinit var appDispatchers: AppDispatchers

    @Inject
    lateinit var pageViewTracker: Lazy<PageViewTracker>

    @Inject
    lateinit var welredorSDKTracker: WelredorSDKTracker

    @Inject
    lateinit var gamification: Lazy<GamificationTracker>

    @Inject
    lateinit var trackMeta: Lazy<ContentTracker>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var firebaseConfig: FirebaseConfigValuesProvider

    @Inject
    lateinit var navigator: FeedNavigator

    @Inject
    lateinit var headerHolder: HeaderHolder

    @Inject
    lateinit var seriesHolder: SeriesHolder

    /**
     * Article id the current welredorTrack was opened for; trackWelredor compares it with the
     * latest article to decide whether to replace the tracker.
     */
    private var currentArticleId: String? = null
    /**
     * Page-view tracker for the shown article, or null when none is open.
     */
    private var welredorTrack: PageTrackerProxy? = null

    // Set when content tracking was stopped in onPause, so onResume restarts it
    private var welredorTrackPending = false

    /**
     * Built on first access and cached by lazy, including a null result when no activity is
     * attached at that moment.
     */
    val fullscreenHandler: VideoFullscreenHandlerImpl? by lazy {
        activity?.let { VideoFullscreenHandlerImpl(it).apply { setCallback(itemCallback) } }
    }

    /**
     * Opens the tapped item through the navigator; it is shared by the list adapter, the series
     * holder and the fullscreen handler.
     */
    val itemCallback: (FeedItem, CommunityButton) -> Unit = { feedItem, clickType ->
        navigator.open(feedItem, clickType)
    }

    val optionMenuCallback: (FeedItem, View) -> Unit = { feedItem, anchor ->
        navigator.showOptionsMenu(anchor, feedItem)
    }

    /**
     * One instance serves both the list adapter and the header holder.
     */
    private val feedCallback = FeedCallbackImpl(this)

    /**
     * Reads the binding on each access, so it is only usable between view creation and
     * onDestroyView.
     */
    val jwPlayerView: UnityGesturePlayerView
        get() = binding.vvfJwPlayerView

    override fun getColorSchemaType(): ButtonStyleType = ButtonStyleType.VIDEO

    fun initFullScreenHandler() {
        // The two trailing lambdas turn the shared options state off and on again.
        jwPlayerView.setFullscreenHandler(
            VideoFullscreenHandler(
                this,
                viewLifecycleOwner.lifecycle,
                videoViewModel.isTablet,
                binding.vvfVideoContainer,
                binding.vvfJwPlayerView,
                { mainNavModel.setOptionsState(false) },
                { mainNavModel.setOptionsState(true) }
            )
        )
    }

    fun initViewModel() {
        // Tablet detection is stored in the view model so the adapter and the fullscreen handler
        // lambdas read the same value.
        videoViewModel.isTablet = requireContext().isTablet()
        videoViewModel.setCategoryUrl(args.categoryUrl)
        videoViewModel.setShouldTrackVideoEventWhenLoaded(args.trackVideoEvent)
        val video = args.videoItem
        val videoUrl: String? = args.videoFeedUrl

        video?.let {
            // The item arriving in the navigation args is marked as not user-triggered before it
            // is loaded.
            it.userTriggered = false
            videoViewModel.setMediaElement(it)
        }
        videoUrl?.let {
            videoViewModel.setMediaUrl(it, null, false, args.categoryName, args.videoTeaserShowsVideoDuration)
        }
        videoViewModel.showConnectionError.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), getString(R.string.teaserServerOnError), Toast.LENGTH_LONG).show()
        }
        videoViewModel.playerElement.observe(viewLifecycleOwner) {
            // The sticky layout is recomputed from the last known ratio before each new element
            // starts playing; if no ratio has arrived yet, the layout is left as it is.
            videoViewModel.videoRatio.value?.let { ratio -> setVideoPlayerStickyIfNeed(ratio) }
            jwPlayerView.playVideo(it?.videoPreview, it?.articleId)
        }
        videoViewModel.webElement.observe(viewLifecycleOwner) {
            // The player is hidden whenever the web element carries a URL, and shown when it is
            // null.
            jwPlayerView.visibility = if (it != null) View.GONE else View.VISIBLE
        }
        // Every article emission runs trackWelredor, which keeps the tracker for the same id and
        // replaces it when the id changes.
        videoViewModel.article.observe(viewLifecycleOwner) {
            trackWelredor()
        }

        videoViewModel.videoInfoList.observe(viewLifecycleOwner) {
            (binding.vwfRecyclerView.adapter as? ArticlesListAdapter)?.submitList(it)
            // The end-of-video card offers the first recommended teaser of the list.
            it?.let { items -> fullscreenHandler?.submitRecItem(items) }
        }

        videoViewModel.videoRatio.observe(viewLifecycleOwner) {
            setVideoPlayerRatio(it)
        }

        // Replay refreshes the ad buttons panel and restarts the current player element; it does
        // nothing when there is none.
        binding.vvfReplayView.setOnClickListener {
            jwPlayerView.updateVideoAdButtonsPanel()
            videoViewModel.playerElement.value?.let {
                jwPlayerView.playVideo(it.videoPreview, it.articleId)
            }
        }

        videoViewModel.videoHeaderElement.observe(viewLifecycleOwner) { headerHolder.update(it) }
        videoViewModel.videoEpisodes.observe(viewLifecycleOwner) {
            seriesHolder.update(it)
            // The same episode list feeds both the inline series panel and the fullscreen handler.
            fullscreenHandler?.submitSeriesItem(it)
        }

        videoViewModel.isLeftHanded.observe(viewLifecycleOwner) {
            (binding.vwfRecyclerView.adapter as? ArticlesListAdapter)?.setLeftHanded(it)
        }
        mainNavModel.optionsState.observe(viewLifecycleOwner) {
            binding.vwfNestedScrollView.requestLayout()
        }
        // Any main navigation action scrolls the screen back to the top.
        mainNavModel.mainNavActions.observe(viewLifecycleOwner) {
            binding.vwfNestedScrollView.scrollTo(0, 0)
        }
    }

    override fun onBackPressed(): Boolean {
        // While fullscreen, back only leaves fullscreen, restores the system UI and consumes the
        // event by returning true.
        if (jwPlayerView.isFullScreen()) {
            jwPlayerView.setFullscreen(false)
            activity?.showSystemUI()
            return true
        }
        // The qualified super call selects BaseFragment2's implementation; this method then
        // reports the event as not consumed.
        super<BaseFragment2>.onBackPressed()
        return false
    }

    /**
     * Delegates to the application object; requireActivity throws if the fragment is detached.
     */
    fun getImageFallbackColor(promColor: String?, isLifeStyle: Boolean): String? {
        return (requireActivity().application as BaseApplication).getImageFallbackColor(
            promColor,
            isLifeStyle
        )
    }

    /**
     * Example: a tracker is open for article A and article B arrives, so A's tracker is paused,
     * closed and replaced by a new one for B. If A arrives again, the existing tracker is kept. A
     * null id opens nothing. In every case the existing or new tracker is resumed.
     */
    fun trackWelredor() {
        val id = videoViewModel.article.value?.id
        if (id != null) {
            if (currentArticleId != null && currentArticleId != id) {
                welredorTrack?.pause()
                welredorTrack?.close()
                welredorTrack = null
            }
            if (welredorTrack == null) {
                currentArticleId = id
                // When the player element or its placeholders are missing, an empty string is
                // passed as the URL.
                val url = videoViewModel.playerElement.value?.adsPlaceholders?.sharingUrl ?: ""
                welredorTrack = welredorSDKTracker.trackPageView(
                    url,
                    PageType.VIDEO,
                    videoViewModel.article.value?.content?.article?.title,
                    videoViewModel.article.value?.content?.meta?.mainCategoryFullUrlPath
                )
            }
        }
        welredorTrack?.resume()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only a boolean reaches the handler: true for landscape and false for every other
        // orientation.
        fullscreenHandler?.onConfigurationChanged(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    override fun onDestroyView() {
        requireActivity().setOrientation()
        fullscreenHandler?.onDestroy()
        // Clearing the reference makes trackWelredor open a fresh tracker when the view is created
        // again, even for the same article id.
        welredorTrack?.close()
        welredorTrack = null
        Timber.d("Welredor track close")
        Timber.d("video player.stop()")
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        welredorTrack?.pause()
        Timber.d("Welredor track pause")
        // The pending flag is set only when an article id exists, so onResume restarts tracking
        // only for screens that actually stopped it here.
        videoViewModel.article.value?.id?.let {
            trackingManager.stopContentTracking(it)
            welredorTrackPending = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            val activity = activity
            // A resume is skipped while hidden, while the activity is finishing or when no view
            // exists, because trackWelredor reads view-model state tied to the view.
            if ((activity == null || !activity.isFinishing) && view != null && welredorTrackPending) {
                trackWelredor()
                // The flag is cleared only once an article id is known, so a resume that happens
                // before the article loads is retried on the next resume.
                if (videoViewModel.article.value?.id != null) {
                    videoViewModel.trackVideoEventIfNeeded()
                    welredorTrackPending = false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vvfJwPlayerView.init(
            firebaseConfig.videoConfig,
            viewLifecycleOwner,
            binding.vvfAdButtonsPanel,
            UnityVideoEventListener(this),
            VideoDestinationCheck(this)
        )
        // The fullscreen handler needs viewLifecycleOwner and the binding, so it can only be
        // created here, after the player is initialised.
        initFullScreenHandler()

        // Selecting a media element in the list loads it into the player and scrolls back to the
        // top.
        binding.vwfRecyclerView.let { tv ->
            tv.adapter = ArticlesListAdapter(
                itemCallback,
                { mediaElement ->
                    videoViewModel.setMediaElement(mediaElement)
                    binding.vwfNestedScrollView.scrollTo(0, 0)
                },
                videoViewModel.preferenceUtils,
                optionMenuCallback,
                adStateManager,
                feedCallback,
                TeaserActionHandler(this, 0),
                ::getImageFallbackColor,
                { videoViewModel.isTablet },
                { FragmentEventHandler2(this, 0)(it) }
            )
            //header
            binding.vwfVideoHeaderPanel.let { headerPanel ->
                headerHolder = HeaderHolder.create(
                    headerPanel,
                    feedCallback,
                    firebaseConfig.isAuthorLinkEnabled,
                    firebaseConfig.imageSettingsConfig?.useAvifFormat
                )
            }

            //series
            binding.vwfVideoSeriesPanel.let { seriesPanel ->
                seriesHolder = SeriesHolder.create(
                    seriesPanel,
                    ::getImageFallbackColor,
                    itemCallback
                )
            }
            // The holders created above replace the injected instances, and their item views are
            // attached to the panels here.
            binding.vwfVideoHeaderPanel.addView(headerHolder.itemView)
            binding.vwfVideoSeriesPanel.addView(seriesHolder.itemView)
            tv.addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.margin_normal),
                    requireContext().isTablet(),
                    1,
                    videoViewModel.infoItems
                )
            )
        }
        // Observers are registered only after the adapter and holders exist, because they cast the
        // adapter and update the holders.
        initViewModel()
        binding.vvfMotionLayout.setOnSystemUiVisibilityChangeListener() {
            // A masked value of 0 means the hide-navigation flag is cleared, and in that case the
            // options are shown.
            it.and(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION).runCatching {
                mainNavModel.setOptionsState(this == 0)
            }
        }
        binding.vwfNestedScrollView.setOnScrollChangeListener { _, _, i, _, oldI ->
            if (oldI - i < -10) {
                mainNavModel.setOptionsState(false)
            } else {
                mainNavModel.setOptionsState(true)
            }
        }
        // Attached last, after the layout and listeners are in place.
        fullscreenHandler?.addToRoot(binding.vvfMotionLayout)
    }

    fun setVideoPlayerRatio(ratio: Float) {
        try {
            val cs = ConstraintSet()
            cs.clone(binding.vvfVideoContainer)
            // The float becomes the width-to-height ratio string; for example, 1.7777778 makes the
            // player about 1.78 times as wide as it is tall. Any failure is only printed, and the
            // previous constraints stay in place.
            cs.setDimensionRatio(R.id.vvfJwPlayerView, ratio.toString())
            cs.applyTo(binding.vvfVideoContainer)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun setVideoPlayerStickyIfNeed(ratio: Float) {
        val context = context
        // Only phones with a landscape-like player keep the video pinned on top
        val shouldSticky = !(context != null && context.isTablet() || !(ratio >= 1.3f))
        val parent = binding.vvfVideoContainer.parent as ViewGroup
        val videoContainerId = R.id.vvfVideoContainer
        // Android forbids a view with two parents, so the container is detached before it is
        // re-added below.
        parent.removeView(binding.vvfVideoContainer)
        if (shouldSticky) {
            // At index 0, pinned to the top, start and end of the motion layout, with the scroll
            // view starting under it, so the list scrolls beneath a fixed player.
            binding.vvfMotionLayout.addView(binding.vvfVideoContainer, 0)
            ConstraintSet().run {
                clone(binding.vvfMotionLayout)
                connect(videoContainerId, TOP, PARENT_ID, TOP)
                connect(videoContainerId, START, PARENT_ID, START)
                connect(videoContainerId, END, PARENT_ID, END)
                connect(R.id.vwfNestedScrollView, TOP, videoContainerId, BOTTOM)
                applyTo(binding.vvfMotionLayout)
            }
        } else {
            ConstraintSet().run {
                clone(binding.vvfMotionLayout)
                // In the non-sticky case the scroll view fills from the top, and the container
                // becomes the first child of the list so that it scrolls away with the list.
                connect(R.id.vwfNestedScrollView, TOP, PARENT_ID, TOP)
                applyTo(binding.vvfMotionLayout)
            }
            binding.vwfListParentView.addView(
                binding.vvfVideoContainer,
                0,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
        // After moving the container, the scroll position is reset so the player is visible.
        binding.vwfNestedScrollView.scrollTo(0, 0)
    }

    companion object {
        /**
         * JvmField exposes the value to Java callers as a plain static field, with no getter.
         */
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
