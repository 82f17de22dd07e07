/*
 * Plays a channel's feed as full-screen pages of videos and ads, after an optional intro splash
 * video and a splash ad, and opens comments, rating and article details in a bottom sheet.
 * NowChannelViewModel loads the feed from the navigation args. Its full-list LiveData feeds
 * submitBaseData, which hands each list to both NowPlayerProvider and the pager adapter. On a page
 * change the two neighbours are stopped and the selected page is played after a 100 ms delay. The
 * flags dialogOpen and paused, together with the bottom sheet state, decide whether playCurrent
 * may start playback, and the sheet callback resets them when the sheet closes.
 */
package ch.valneZa.i20Min.nowPlayer.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import backpress.BackPressListener
import ch.valneZa.i20Min.nowPlayer.databinding.ANowFullPlayerFragmentBinding
import ch.valneZa.i20Min.nowPlayer.domain.model.NewPageFeedItem
import ch.valneZa.i20Min.nowPlayer.domain.model.NowAdItem
import ch.valneZa.i20Min.nowPlayer.extensions.swipeToClose
import ch.valneZa.i20Min.nowPlayer.ui.adapter.ANowViewPagerAdapter
import ch.valneZa.i20Min.nowPlayer.ui.adapter.ANowViewPagerHolder
import ch.valneZa.i20Min.nowPlayer.ui.adapter.NowAdHolder
import ch.valneZa.i20Min.nowPlayer.ui.adapter.NowAdViewCache
import ch.valneZa.i20Min.nowPlayer.ui.adapter.NowPlayerProvider
import ch.valneZa.i20Min.nowPlayer.ui.decoration.NowSliderTransformer
import ch.valneZa.i20Min.nowPlayer.ui.viewmodel.NowChannelViewModel
import ch.valneZa.i20Min.nowPlayer.ui.widget.NowAdPlayer
import ch.valneZa.i20Min.nowPlayer.ui.widget.NowSplashPlayer
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.NewPlayerFeedItem
import ch.valneza.unity.ui.base.BaseFeedListAdapter
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.beInvisibleIf
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import ch.valneza.unity.ui.base.misc.extensions.setOrientation
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.model.ContentRatingType
import ch.valneza.unitystory.misc.extensions.getRootView
import ch.valneza.unitystory.misc.extensions.showSystemUI

import com.google.android.material.bottomsheet.BottomSheetBehavior

import javax.inject.Inject

import timber.log.Timber

/**
 * Implements BackPressListener, so onBackPressed can consume back presses. While the sheet is
 * open, back only collapses it.
 */
class ANowFullPlayerFragment :
    ABaseNowPagerFragment<ANowFullPlayerFragmentBinding>(ANowFullPlayerFragmentBinding::inflate), BackPressListener {

    /**
     * Scoped to sharedViewModelOwner, so any other screen using the same owner and factory gets
     * the same instance. It is lazy, so it is built only on first access, after injection has set
     * viewModelFactory.
     */
    private val channelViewModel: NowChannelViewModel by lazy {
        ViewModelProvider(
            sharedViewModelOwner,
            viewModelFactory
        ).get(NowChannelViewModel::class.java)
    }

    /**
     * Routes every page action back into this fragment. goNextListener swaps the argument order
     * because moveToPage takes (trackClick, isForward). The adapter is first touched in
     * onViewCreated when it is attached to the pager. At that point submitCallback registers
     * onPagerSubmitted, which runs after list submissions.
     */
    private val pagerAdapter: BaseFeedListAdapter by lazy {
        ANowViewPagerAdapter(
            playerProvider,
            goNextListener = { forward, byUser -> moveToPage(byUser, forward) },
            isCurrent = this@ANowFullPlayerFragment::isCurrent,
            shareClickListener = this@ANowFullPlayerFragment::onShareClick,
            commentClickListener = this@ANowFullPlayerFragment::onCommentClick,
            rateClickListener = this@ANowFullPlayerFragment::onRateClick,
            onSoundClickListener = this@ANowFullPlayerFragment::onSoundClick,
            clickListener = { _, _ -> openArticleDetails() },
            onRequestFocusListener = this@ANowFullPlayerFragment::onRequestFocusChanged,
            positionPage = positionPage(),
            adsCache = nowAdViewCache,
            adDisplayCallback = this@ANowFullPlayerFragment::onLoadAd,
            adPauseCallback = this@ANowFullPlayerFragment::oPauseAd,
            adResumeCallback = this@ANowFullPlayerFragment::onResumeAd
        ).apply { submitCallback(this@ANowFullPlayerFragment::onPagerSubmitted) }
    }

    /**
     * Captures viewLifecycleOwner on first access, so it must first be touched while a view
     * exists. It is released in onDestroy, not in onDestroyView.
     */
    private val playerProvider: NowPlayerProvider by lazy {
        NowPlayerProvider(
            requireContext(),
            isFullScreen(),
            trackingManager,
            brivetroManager,
            targetConfig,
            lifecycleOwner = viewLifecycleOwner
        )
    }

    /**
     * Injected fields must be set before the lazy properties above are first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var nowSplashPlayer: NowSplashPlayer

    @Inject
    lateinit var nowAdViewCache: NowAdViewCache

    @Inject
    lateinit var nowAdPlayer: NowAdPlayer

    /**
     * Created in onViewCreated and nulled in onDestroyView, so every use goes through a safe call.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * Set when a comments, rating, link or article dialog opens, and playCurrent refuses to start
     * playback while it is true. The sheet callback clears it on collapse or hide, the link dialog
     * clears it when it closes, and onShareClick leaves it false.
     */
    private var dialogOpen: Boolean = false
    /**
     * True between onPause and onResume. The sheet callback reads it so that closing the sheet
     * while paused does not restart playback.
     */
    private var paused = false

    private val navArgs: ANowFullPlayerFragmentArgs by navArgs()

    /**
     * The first tracked video open is not reported as a "swipe" interaction. Every later open is.
     */
    private var firstVideoTrack = true

    override val category: CategoryItem get() = navArgs.categoryItem

    override val clickCourse: String? get() = navArgs.clickSource

    override val isVideoPlaying: Boolean
        get() = playerProvider.isAnyPlaying

    /**
     * ViewPager2 hosts its RecyclerView as child 0, so the holder for the current item is looked
     * up there. Content items are always tracked, and ad items only when forContentOnly is false.
     * Nothing is sent if the holder is not laid out yet or its item is not a NewPageFeedItem.
     */
    override fun trackWemfEvent(event: String, forContentOnly: Boolean) {
        val holder = (binding.nbpMainViewPager.getChildAt(0) as? RecyclerView)
            ?.findViewHolderForAdapterPosition(binding.nbpMainViewPager.currentItem)
                as? ANowViewPagerHolder
        (holder?.item as? NewPageFeedItem)?.let {
            if (!it.isAds || !forContentOnly) {
                trackWemfEvent(event, it)
            }
        }
    }

    override fun trackVideoOpen(position: Int) {
        if (binding.nbpMainViewPager.isVisible || binding.nbpMainViewPager.getChildAt(0) != null) {
            val holder = (binding.nbpMainViewPager.getChildAt(0) as? RecyclerView)
                ?.findViewHolderForAdapterPosition(position)
                    as? ANowViewPagerHolder
            (holder?.item as? NewPageFeedItem)?.let {
                if (!it.isAds) {
                    // Every non-ad page opened is reported as "launchVideo" along with the whole
                    // current list.
                    navigator.trackOpenNowVideo(
                        "launchVideo",
                        pagerAdapter.currentList,
                        it,
                        positionPage(),
                        isShortVideo = false
                    )
                    // The swipe interaction needs the item's unity article and its video element.
                    // If either is missing, only launchVideo is sent.
                    if (!firstVideoTrack) {
                        getUnityArticle(it)?.let { unityArticle ->
                            unityArticle.videoElement?.let { videoElement ->
                                trackingManager.trackArticleInteraction(
                                    "swipe",
                                    unityArticle,
                                    videoId = videoElement.id,
                                    contentType = ContentRatingType.VIDEO.type
                                )
                            }
                        }
                    }

                    firstVideoTrack = false
                }
            }
        }
    }

    /**
     * Releases the players owned by the provider before the fragment itself is destroyed.
     */
    override fun onDestroy() {
        playerProvider.onDestroy()
        super.onDestroy()
    }

    /**
     * Releases the splash and ad players and detaches the adapter so the pager drops its holders.
     * It also clears the blurred image and unregisters the sheet callback, all before super while
     * the binding is still usable. bottomSheetBehavior is nulled only afterwards.
     */
    override fun onDestroyView() {
        nowSplashPlayer.release()
        nowAdPlayer.release()
        binding.nbpMainViewPager.adapter = null
        binding.anfpfBlurBkgImageView.setImageDrawable(null)
        bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
        super.onDestroyView()
        bottomSheetBehavior = null
    }

    override fun onPause() {
        // paused is set before super so the sheet callback sees it. stopCurrent(false) stops ad
        // holders too, not just content pages.
        paused = true
        super.onPause()
        nowSplashPlayer.pause()
        nowAdPlayer.pause()
        stopCurrent(false)
    }

    override fun onResume() {
        paused = false
        // The ad player resumes only while the splash player is not initialized, so an unfinished
        // intro is not overlapped by the ad. playCurrent still applies its own dialog and sheet
        // checks.
        super.onResume()
        nowSplashPlayer.resume()
        if (!nowSplashPlayer.isInitialized) {
            nowAdPlayer.resume()
        }
        playCurrent()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the id of the item on the current page, but only while a view exists, since the
        // binding is needed. The id is null when that item is not a NewPageFeedItem.
        // onViewStateRestored hands it back to the view model.
        view?.let {
            val item = pagerAdapter.currentList.getOrNull(binding.nbpMainViewPager.currentItem)
                    as? NewPageFeedItem
            outState.putString(STATE_CURRENT, item?.id)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.getRootView()?.let {
            blurForNowA(binding.anfpfBlurBkgImageView, it)
        }

        if (getView() == null && bottomSheetBehavior != null) {
            onBackPressed()
        }

        // The sheet starts hidden. The callback is removed before it is added so it stays
        // registered once. isGestureInsetBottomIgnored stops the sheet from adding padding for the
        // system gesture inset.
        bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.anfpfBottomSheetContainer).apply {
            isGestureInsetBottomIgnored = true
        }
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
        bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)

        // The scrim, the close button and the bottom close image all collapse the sheet. The sheet
        // callback then turns that collapse into hidden.
        binding.anfpfBottomSheetOutlineView.setOnClickListener {
            closeBottomDialog()
        }
        binding.anrdfBottomCloseContainer.anrdfCloseButton.setOnClickListener {
            closeBottomDialog()
        }

        binding.anfpfCloseImageView.setOnClickListener { onBackPressed() }

        binding.anfpfBottomCloseImageView.setOnClickListener { closeBottomDialog() }

        binding.nbpMainViewPager.swipeToClose { close() }

        // Opens article details on a tap or on an upward drag. For example, a touch down at rawY
        // 800 and a move to 760 gives 40 > 30, which opens once. A release at 790 after no larger
        // move gives |10| ≤ 15, which counts as a tap. The listener returns true, so every event
        // is consumed.
        binding.anfpfSwipeArticleContainer.setOnTouchListener(object : View.OnTouchListener {
            private var startY: Float = 0f
            private var opened = false

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // A null event is consumed without any action.
                if (event == null) return true
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startY = event.rawY
                        opened = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // rawY shrinks as the finger moves up. An upward drag of more than 30 px
                        // opens the article once per gesture.
                        if (!opened && startY - event.rawY > 30) {
                            opened = true
                            openArticleDetails()
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        if (Math.abs(startY - event.rawY) <= 15) {
                            openArticleDetails()
                        }
                    }
                }
                return true
            }
        })

        // Posted, so the inner RecyclerView gets its empty description after the current frame.
        binding.nbpMainViewPager.post {
            binding.nbpMainViewPager.getChildAt(0).contentDescription = ""
        }
        binding.nbpMainViewPager.adapter = pagerAdapter
        // One page on each side stays bound, so stopItemAt(position ± 1) finds a holder for the
        // neighbours.
        binding.nbpMainViewPager.offscreenPageLimit = 1
        binding.nbpMainViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            private var initialPosition = -1
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Each selection cancels the countdown, and the playback switch runs 100 ms later
                // only if the fragment is still added. For example, selecting 3 stops 2 and 4 and
                // plays 3. It calls playItemAt directly, so the dialogOpen and sheet checks in
                // playCurrent do not apply here.
                stopCountDownTimer()
                postLaunch({
                    //handle initial position playing here
                    if (isAdded) {
                        stopItemAt(position - 1)
                        stopItemAt(position + 1)
                        playItemAt(position)
                        initialPosition = position
                    }
                }, 100)
                // Runs immediately, before the delayed playback switch.
                onBasePageSelected(position)
            }
        })
        binding.nbpMainViewPager.setPageTransformer(NowSliderTransformer())

        // After one second the pager jumps 0 → 1 → 0. Setting a page that is already current fires
        // no onPageSelected, so the detour makes ViewPager2 report page 0 as selected again. That
        // runs the delayed play and onBasePageSelected for the first page.
        postLaunch({
            binding.nbpMainViewPager.currentItem = 0
            binding.nbpMainViewPager.currentItem = 1
            binding.nbpMainViewPager.currentItem = 0
        }, 1000L)

        // url and category are set after init and before loadData, so the load uses them.
        channelViewModel.init(true)
        channelViewModel.feedUrl = navArgs.url
        channelViewModel.categoryItem = navArgs.categoryItem
        channelViewModel.loadData()

        // Only toggles the sponsor view's visibility; the image itself is not set here.
        channelViewModel.sponsorImage.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.ncfIntroSponsorImageView.beVisible()
            } else {
                binding.ncfIntroSponsorImageView.beGone()
            }
        }
        // Every emission goes through submitBaseData, and a null wrapper or null data submits
        // null.
        channelViewModel.getFullList().observe(viewLifecycleOwner) {
            submitBaseData(it?.data)
        }
        channelViewModel.onScroll.observe(viewLifecycleOwner) {
            scrollToPosition(it)
        }
        channelViewModel.onItemUpdated.observe(viewLifecycleOwner) {
            pagerAdapter.notifyItemChanged(it)
        }
        // A true value plays the current page, subject to playCurrent's checks. Anything else goes
        // through onFocusLost, which mutes rather than stops.
        channelViewModel.onViewGetFocus.observe(viewLifecycleOwner) {
            if (it.toBoolean()) {
                playCurrent()
            } else {
                onFocusLost()
            }
        }
        channelViewModel.onSharedAction.observe(viewLifecycleOwner) {
            onShareClick(pagerAdapter.currentList.getOrNull(binding.nbpMainViewPager.currentItem))
        }
        channelViewModel.currentPage.observe(viewLifecycleOwner) {
            // For example, current 3 and total 12 shows "3/12".
            binding.anfpfCounterTextView.text = "${it.current}/${it.total}"
            binding.anfpfTitleTextView.text = it.title
        }
        channelViewModel.onIntro.observe(viewLifecycleOwner) { intro ->
            binding.splashPlayerView.beVisible()
            binding.ncfSoundButtonView.beVisible()
            binding.ncfSoundButtonView.setOnStateChangedListener { updateIntroSound() }
            // With an intro, the splash player calls onIntroEnded when it finishes. Without one,
            // onIntroEnded runs at once and switches to the ad player.
            if (intro) nowSplashPlayer.init(binding.splashPlayerView, binding.ncfSoundButtonView, ::onIntroEnded) else onIntroEnded()
        }
        channelViewModel.onPlayAd.observe(viewLifecycleOwner) { ad ->
            nowAdPlayer.init(ad, binding.adPlayerView, binding.ncfSoundButtonView, binding.anfpfNowAdsButtons, binding.adProgress, SplashAdEventListener(this), ::showViewPager)
        }
        channelViewModel.onResumeAd.observe(viewLifecycleOwner) { _ ->
            nowAdPlayer.resume()
        }
        channelViewModel.onPauseAd.observe(viewLifecycleOwner) { _ ->
            nowAdPlayer.pause()
        }

        // When the end-of-feed countdown finishes, the pager returns to page 0.
        countdownAtTheEnd = ::endCountdownCallback

        // Wemf tracking starts disabled.
        setAllowWemfTracking(false)

        trackingManager.trackOther("Now")
    }

    /**
     * Always true, passed into NowPlayerProvider.
     */
    private fun isFullScreen(): Boolean = true

    private fun close() {
        activity?.onBackPressed()
    }

    /**
     * Lets the adapter ask whether a position is the page on screen.
     */
    private fun isCurrent(position: Int): Boolean {
        return binding.nbpMainViewPager.currentItem == position
    }

    private fun endCountdownCallback() {
        binding.nbpMainViewPager.currentItem = 0
    }

    private fun closeBottomDialog() {
        // Collapsing is enough: the sheet callback then hides the sheet, clears dialogOpen,
        // removes the dialog fragment and resumes playback.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun scrollToPosition(position: Int) {
        // Posted, so the page change is applied on a later frame.
        binding.nbpMainViewPager.post {
            binding.nbpMainViewPager.currentItem = position
        }
    }

    /**
     * Ad callbacks from the adapter are forwarded to the view model only while the view exists,
     * and dropped otherwise.
     */
    private fun oPauseAd(id: String) {
        if (view != null) {
            channelViewModel.oPauseAd(id)
        }
    }

    private fun onAdFailedToLoad(id: String) {
        if (view != null) {
            channelViewModel.onAdFailedToLoad(id)
        }
    }

    private fun onLoadAd(id: String) {
        if (view != null) {
            channelViewModel.onLoadAd(id)
        }
    }

    private fun onResumeAd(id: String) {
        if (view != null) {
            channelViewModel.onResumeAd(id)
        }
    }

    private fun onCommentCallback(id: String) {
        channelViewModel.onCommentCallback(id)
    }

    private fun onRateCallback(id: String) {
        channelViewModel.onRateCallback(id)
    }

    private fun onSoundClick() {
    }

    /**
     * Tracks "comment" and disables the pager's nested scrolling. It then opens comments in the
     * sheet's dialog container through childFragmentManager, and the close callback collapses the
     * sheet.
     */
    private fun onCommentClick(item: FeedItem?) {
        dialogOpen = true
        (item as? NewPlayerFeedItem)?.let {
            trackArticleInteraction(it, "comment")
            setPagerLocked(true)
            navigator.openComments(
                this,
                it,
                bottomFragmentManager = childFragmentManager,
                containerViewId = binding.anfpfDialogContainerView.id,
                commentCallback = ::onCommentCallback,
                closeCallback = ::closeBottomDialog
            )
        }
    }

    private fun onRateClick(item: FeedItem?) {
        dialogOpen = true
        // Same flow as comments, and it also sends a Wemf "other" event. The rating screen
        // additionally gets the page position and category id.
        trackWemfEvent("other")
        (item as? NewPlayerFeedItem)?.let {
            trackArticleInteraction(it, "rating")
            setPagerLocked(true)
            navigator.openContentRatingA(
                this,
                it,
                positionPage(),
                category.categoryId,
                bottomFragmentManager = childFragmentManager,
                containerViewId = binding.anfpfDialogContainerView.id,
                rateCallback = ::onRateCallback,
                closeCallback = ::closeBottomDialog
            )
        }
    }

    private fun onShareClick(item: FeedItem?) {
        (item as? NewPlayerFeedItem)?.let {
            trackArticleInteraction(it, "share")
            setPagerLocked(true)
            navigator.openShare(this, it, category.categoryId, positionPage(), true)
            dialogOpen = false
        }
    }

    /**
     * Hides the splash, sound and sponsor views and shows the ad player, resuming it. It then
     * releases the splash player.
     */
    private fun onIntroEnded() {
        binding.splashPlayerView.beGone()
        binding.ncfSoundButtonView.beGone()
        binding.ncfIntroSponsorImageView.beGone()
        binding.adPlayerView.beVisible()
        nowAdPlayer.resume()
        nowSplashPlayer.release()
    }

    /**
     * Runs when the splash ad ends. Views are touched only while the fragment is added, but the ad
     * player is released either way.
     */
    private fun showViewPager() {
        if (isAdded) {
            binding.anfpfNowAdsButtons.root.beGone()
            binding.splashPlayerView.beGone()
            binding.adPlayerView.beGone()
            binding.ncfSoundButtonView.beGone()
            binding.ncfIntroSponsorImageView.beGone()
            binding.nbpMainViewPager.beVisible()
        }
        nowAdPlayer.release()
    }

    /**
     * One sound toggle sets the volume of both the ad and splash players to 1 or 0.
     */
    private fun updateIntroSound() {
        if (binding.ncfSoundButtonView.isSound()) {
            binding.adPlayerView.player?.volume = 1f
            binding.splashPlayerView.player?.volume = 1f
        } else {
            binding.adPlayerView.player?.volume = 0f
            binding.splashPlayerView.player?.volume = 0f
        }
    }

    /**
     * position comes from the adapter after a submission. With current 2 and position 5, it calls
     * notifyItemRemoved(5). With current 5 and position 5, it re-attaches the adapter and restores
     * page 5, which rebinds the pages. With current 6 and position 5, it only plays the current
     * page.
     */
    private fun onPagerSubmitted(position: Int) {
        if (view != null) {
            val currentItem = binding.nbpMainViewPager.currentItem
            if (currentItem < position) {
                pagerAdapter.notifyItemRemoved(position)
            } else if (currentItem == position) {
                binding.nbpMainViewPager.adapter = pagerAdapter
                binding.nbpMainViewPager.currentItem = currentItem
            }
            playCurrent()
        }
    }

    private fun submitBaseData(list: List<NewPlayerFeedItem>?) {
        // Locks on the fragment, and the provider gets the list before the adapter does.
        synchronized(this) {
            playerProvider.submitList(list)
            pagerAdapter.submitList(list)
            try {
                // Items flagged updated are re-notified with payload 1, so their holders receive a
                // partial bind.
                list?.forEachIndexed { index, item ->
                    if ((item as? NewPageFeedItem)?.updated == true) {
                        pagerAdapter.notifyItemChanged(index, 1)
                    }
                }
                // The dot indicator gets the list size and the indices of NowAdItem entries. For
                // example, [video, ad, video, ad] gives size 4 and adsList [1, 3].
                list?.let {
                    binding.anfpfDotIndicator.attachToViewPager2(
                        binding.nbpMainViewPager,
                        it.size,
                        adsList = it.mapIndexedNotNull { index, item ->
                            if (item is NowAdItem) index else null
                        }
                    )
                }
            } catch (e: Throwable) {
                // Errors in the re-notify or indicator steps are logged and swallowed, and the
                // lists submitted above stay in place.
                Timber.d("ANowPlayerSubmitError loop: " + e.message)
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // The saved id goes to the view model before super. The key is then removed, so the same
        // bundle does not apply it twice.
        if (savedInstanceState != null) {
            savedInstanceState.getString(STATE_CURRENT)?.let {
                channelViewModel.onRestoreInstanceState(it)
                savedInstanceState.remove(STATE_CURRENT)
            }
        }
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * Does nothing without a network. A move the user did not trigger turns Wemf tracking off.
     */
    fun moveToPage(trackClick: Boolean, isForward: Boolean) {
        if (!networkUtils.isNetworkAvailable()) {
            return
        }
        if (!trackClick) {
            setAllowWemfTracking(false)
        }
        val binding = binding
        val positionFactor = if (isForward) 1 else -1
        // Moves only inside [0, itemCount). For example, with 5 items, forward from page 4 targets
        // 5, which is out of range, so the countdown branch runs.
        if (binding.nbpMainViewPager.currentItem + positionFactor < pagerAdapter.itemCount && binding.nbpMainViewPager.currentItem + positionFactor >= 0) {
            // The old page is stopped before switching. The arrow_click event uses the new page's
            // item, which may be null after the cast.
            stopItemAt(binding.nbpMainViewPager.currentItem)
            val newCurrentItem = binding.nbpMainViewPager.currentItem + positionFactor
            binding.nbpMainViewPager.currentItem = binding.nbpMainViewPager.currentItem + positionFactor
            if (trackClick) {
                val item = pagerAdapter.currentList[newCurrentItem] as? NewPlayerFeedItem
                trackArticleInteraction(item, "arrow_click")
            }
        } else {
            // Going back from page 0 turns into an untracked forward move to page 1. With a single
            // item that forward move is out of range and falls to the countdown branch, so the
            // recursion stops.
            if (binding.nbpMainViewPager.currentItem + positionFactor < 0) {
                moveToPage(false, true)
            } else {
                // At the last page, the countdown runs on the current holder's timer view if
                // isCountdownAtTheEnd is set. Without a laid-out holder it gets null.
                if (isCountdownAtTheEnd) {
                    val holder = (binding.nbpMainViewPager.getChildAt(0) as? RecyclerView)
                        ?.findViewHolderForAdapterPosition(binding.nbpMainViewPager.currentItem)
                            as? ANowViewPagerHolder
                    runCountDown(holder?.getTimerView())
                }
            }
        }
    }

    /**
     * Locking disables nested scrolling on the pager's inner RecyclerView. It is posted to the
     * root view.
     */
    private fun setPagerLocked(locked: Boolean) {
        binding.root.post {
            binding.nbpMainViewPager.apply {
                (getChildAt(0) as RecyclerView).isNestedScrollingEnabled = !locked
            }
        }
    }

    /**
     * Pauses the current content holder before onPagerClick opens details for the current item.
     */
    private fun openArticleDetails() {
        val holder = (binding.nbpMainViewPager.getChildAt(0) as? RecyclerView)
            ?.findViewHolderForAdapterPosition(binding.nbpMainViewPager.currentItem)
                as? ANowViewPagerHolder
        holder?.pauseItem()
        onPagerClick(
            pagerAdapter.currentList.getOrNull(binding.nbpMainViewPager.currentItem),
            binding.nbpMainViewPager.currentItem
        )
    }

    /**
     * NowAdItem pages hide the zoom and open-article controls while keeping their space. Both
     * NowAdItem pages and NewPageFeedItem ads dim the dots and counter to 50%.
     */
    override fun onBasePageSelected(position: Int) {
        val item = pagerAdapter.currentList.getOrNull(position) as? NewPageFeedItem
        val isAds = item?.isAds == true
        val isNow = pagerAdapter.currentList.getOrNull(position) is NowAdItem
        binding.anfpfZoomArticleImageView.beInvisibleIf(isNow)
        binding.anfpfOpenArticleTextView.beInvisibleIf(isNow)
        binding.anfpfDotIndicator.alpha = if (isNow || isAds) .5f else 1f
        binding.anfpfCounterTextView.alpha = if (isNow || isAds) .5f else 1f
        // The view model gets a 1-based page number: position 0 becomes page 1.
        channelViewModel.updateCurrentPage(position + 1)
        super.onBasePageSelected(position)
    }

    override fun onPagerClick(item: FeedItem?, position: Int) {
        when (item) {
            // A null item sends the pager back to page 0.
            null -> binding.nbpMainViewPager.currentItem = 0
            is NewPageFeedItem -> {
                // An ad link with a non-empty url opens the link dialog and returns early.
                // Playback resumes through playCurrent when that dialog closes.
                if (item.isAds && item.isLink()) {
                    if (!item.url.isNullOrEmpty()) {
                        dialogOpen = true
                        trackWemfEvent("article", item)
                        trackArticleInteraction(item, "open_article")
                        navigator.openNowLinkDialog(item.url) {
                            dialogOpen = false
                            playCurrent()
                        }
                        return
                    }
                }
                // Prefers the article item's id and feed. Otherwise it falls back to the item's
                // own id, using its url or "". If neither exists, nothing opens.
                item.articleItem?.let {
                    dialogOpen = true
                    trackWemfEvent("article", item)
                    trackArticleInteraction(item, "open_article")
                    setPagerLocked(false)
                    navigator.openNowStoryDetailsDialog(
                        storyId = it.id.orEmpty(),
                        url = it.feed.orEmpty(),
                        channelUnity = category.categoryId,
                        mainCategoryFullUrlPath = item.videoArticle?.content?.meta?.mainCategoryFullUrlPath
                            ?: item.mainCategoryFullUrlPath,
                        bottomFragmentManager = childFragmentManager,
                        containerViewId = binding.anfpfDialogContainerView.id,
                        closeCallback = ::closeBottomDialog
                    )
                } ?: item.id?.let {
                    dialogOpen = true
                    trackWemfEvent("article", item)
                    trackArticleInteraction(item, "open_article")
                    setPagerLocked(false)
                    navigator.openNowStoryDetailsDialog(
                        storyId = it,
                        url = item.url ?: "",
                        channelUnity = category.categoryId,
                        mainCategoryFullUrlPath = item.videoArticle?.content?.meta?.mainCategoryFullUrlPath
                            ?: item.mainCategoryFullUrlPath,
                        bottomFragmentManager = childFragmentManager,
                        containerViewId = binding.anfpfDialogContainerView.id,
                        closeCallback = ::closeBottomDialog
                    )
                }
            }
        }
    }

    /**
     * Plays only when no dialog is open, the sheet is collapsed or hidden, and a view exists.
     */
    private fun playCurrent() {
        if (!dialogOpen && !isBottomSheetExpanded() && view != null) {
            playItemAt(binding.nbpMainViewPager.currentItem)
        }
    }

    override fun stopCurrent(onFocusLost: Boolean) {
        // When onFocusLost is true it is passed as disableAds, so ad holders keep playing.
        stopItemAt(binding.nbpMainViewPager.currentItem, onFocusLost)
    }

    // true while the bottom sheet is neither collapsed nor hidden
    private fun isBottomSheetExpanded(): Boolean {
        // While bottomSheetBehavior is null, the state is null, matching neither value, so this
        // returns true. playCurrent therefore does nothing before onViewCreated or after
        // onDestroyView.
        return bottomSheetBehavior?.state != BottomSheetBehavior.STATE_COLLAPSED &&
                bottomSheetBehavior?.state != BottomSheetBehavior.STATE_HIDDEN
    }

    private fun playItemAt(position: Int) {
        // Nothing plays while the pager is not visible or while the position has no bound holder.
        if (binding.nbpMainViewPager.isVisible) {
            val holder = (binding.nbpMainViewPager.getChildAt(0) as? RecyclerView)
                ?.findViewHolderForAdapterPosition(position)
            when (holder) {
                is ANowViewPagerHolder -> holder.playItem()
                is NowAdHolder -> holder.playItem()
            }
        }
    }

    private fun stopItemAt(position: Int, disableAds: Boolean = false) {
        val holder = (binding.nbpMainViewPager.getChildAt(0) as? RecyclerView)
            ?.findViewHolderForAdapterPosition(position)
        when (holder) {
            is ANowViewPagerHolder -> {
                holder.stopItem()
            }
            is NowAdHolder -> {
                // With disableAds true, ad holders are left running.
                if (!disableAds) {
                    holder.stopItem()
                }
            }
        }
    }

    private fun muteItemAt(position: Int, muted: Boolean = true) {
        val holder = (binding.nbpMainViewPager.getChildAt(0) as? RecyclerView)
            ?.findViewHolderForAdapterPosition(position)
        // Only content holders are muted; ad holders are unaffected.
        when (holder) {
            is ANowViewPagerHolder -> {
                holder.muteItem(muted)
            }
        }
    }

    override fun muteCurrent() {
        muteItemAt(binding.nbpMainViewPager.currentItem)
    }

    override fun unMuteCurrent() {
        muteItemAt(binding.nbpMainViewPager.currentItem, false)
    }

    override fun onFocusLost() {
        muteCurrent()
        val holder = (binding.nbpMainViewPager.getChildAt(0) as? RecyclerView)
            ?.findViewHolderForAdapterPosition(binding.nbpMainViewPager.currentItem)
                as? ANowViewPagerHolder
        val item = holder?.item as? NewPageFeedItem
        // For a non-ad content page, the sound button is also switched to its muted state.
        if (item != null && !item.isAds) {
            binding.ncfSoundButtonView.mute()
        }
    }

    /**
     * While the sheet is open, back only collapses it. Otherwise it restores system UI and
     * orientation, stores NOW_PLAYER_RESULT_KEY = true for the screen below (the Now tab leaves
     * too), stops the timer and the current page, and empties the adapter before navigating up.
     * It always reports the press as handled.
     */
    override fun onBackPressed(): Boolean {
        if (!isBottomSheetExpanded()) {
            activity?.showSystemUI()
            activity?.setOrientation()
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                NOW_PLAYER_RESULT_KEY, true
            )
            stopCountDownTimer()
            stopItemAt(binding.nbpMainViewPager.currentItem)
            pagerAdapter.submitList(null)
            findNavController().navigateUp()
        } else {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        return true
    }

    /**
     * Reports each splash ad event with the ad's aspect ratio as a string.
     */
    private class SplashAdEventListener(private val fragment: ANowFullPlayerFragment) :
        NowAdPlayer.AdEventListener {
        override fun onAdComplete(ratio: Float) {
            fragment.trackingManager.trackAdsEvent("now_splash_video_ad_complete", mapOf("aspect_ratio" to ratio.toString()))
        }

        override fun onClose(ratio: Float) {
            fragment.trackingManager.trackAdsEvent("now_splash_video_close", mapOf("aspect_ratio" to ratio.toString()))
        }

        override fun onSkipAd(ratio: Float) {
            fragment.trackingManager.trackAdsEvent("now_splash_video_skip_ad", mapOf("aspect_ratio" to ratio.toString()))
        }
    }

    /**
     * Built when the fragment is constructed, so it exists before onViewCreated registers it.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Collapsed and hidden both count as closed, and the scrim is hidden for either state.
            val hideSheet = (newState == BottomSheetBehavior.STATE_COLLAPSED
                    || newState == BottomSheetBehavior.STATE_HIDDEN)
            binding.anfpfBottomSheetOutlineView.beGoneIf(hideSheet)
            if (hideSheet) {
                dialogOpen = false
                navigator.dialogCollapsedCallback()
                val frag = childFragmentManager.findFragmentById(binding.anfpfDialogContainerView.id)
                frag?.let {
                    // The removal is wrapped in runCatching, so a failed commit is swallowed.
                    runCatching {
                        childFragmentManager.beginTransaction().remove(it).commit()
                    }
                }
                // Playback resumes only while the fragment is not paused.
                if (!paused) {
                    playItemAt(binding.nbpMainViewPager.currentItem)
                }
                // Forcing HIDDEN makes a collapsed sheet end fully off-screen.
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // do nothing
        }
    }

    companion object {
        /**
         * The result key is written to the previous back stack entry in onBackPressed.
         * STATE_CURRENT keys the saved current-item id.
         */
        const val NOW_PLAYER_RESULT_KEY = "NowFullPlayerFragment.NOW_PLAYER_RESULT_KEY"
        const val STATE_CURRENT = "NowFullPlayerFragment.STATE_CURRENT"
    }
}
