/*
 * An abstract pager fragment base that manages audio focus, a short countdown, blur effects,
 * tracking calls and a view-model store shared by all instances. Subclasses supply playback
 * control (stop, mute, unmute, isVideoPlaying) and category data, and the base decides when to
 * call them. Selecting a new page calls trackVideoOpen, losing audio focus while visible calls
 * stopCurrent(onFocusLost = true), and a hardware-key event from the back stack's saved state
 * calls unMuteCurrent. A flag set in onSaveInstanceState and cleared in onStart decides in
 * onDetach whether the shared ViewModelStore is cleared and replaced.
 */
package ch.valneZa.i20Min.nowPlayer.ui.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import ch.valneZa.i20Min.base.BaseBindingFragment
import ch.valneZa.i20Min.base.ui.StickyFragment
import ch.valneZa.i20Min.nowPlayer.data.misc.SingleKeyEvent
import ch.valneZa.i20Min.nowPlayer.domain.model.NewPageFeedItem
import ch.valneZa.i20Min.nowPlayer.ui.navigation.NowPlayerAppNavigator
import ch.valneZa.i20Min.nowPlayer.ui.widget.NowSoundButton
import ch.valneza.unity.domain.misc.audio.AudioFocusHandler
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.NewPlayerFeedItem
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.connectivity.NetworkUtils
import ch.valneza.unity.ui.misc.blur.blurry.internal.Blurry
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.model.ContentRatingType
import ch.valneza.unitystory.misc.extensions.hideSystemUI
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class ABaseNowPagerFragment<V : ViewBinding>(inflate: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> V) : BaseBindingFragment<V>(inflate), AudioFocusHandler.OnAudioFocusChangeListener, StickyFragment {

    /**
     * True whenever a callback is assigned; runCountDown invokes that callback when its timer
     * finishes.
     */
    val isCountdownAtTheEnd: Boolean get() = countdownAtTheEnd != null
    var countdownAtTheEnd: (() -> Unit)? = null

    /**
     * True from onSaveInstanceState until the next onStart; onDetach reads it to decide whether to
     * clear the shared store.
     */
    private var wasStateSaved: Boolean = false

    /**
     * Built on first use with this fragment as the focus listener, so focus changes arrive in
     * onAudioFocusChange. If there is no context at that moment the result is null, and lazy keeps
     * that null for later calls.
     */
    private val audioFocusHandlerLazy: Lazy<AudioFocusHandler?> = lazy {
        context?.let { context ->
            AudioFocusHandler(context, this)
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        wasStateSaved = true
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Resetting here means a fragment that was saved and then restarted counts as unsaved
        // again.
        wasStateSaved = false
    }

    @Inject
    lateinit var navigator: NowPlayerAppNavigator

    @Inject
    lateinit var networkUtils: NetworkUtils

    private var countDownTimer: CountDownTimer? = null

    open fun onPagerClick(item: FeedItem?, position: Int) {
        // A null item cancels any running countdown; subclasses override this to handle real
        // items.
        if (item == null) stopCountDownTimer()
    }



    //Events/Analytics
    @Inject
    lateinit var brivetroManager: UnityBrivetroManager
    @Inject
    lateinit var targetConfig: UnityTargetConfig
    @Inject lateinit var trackingManager: UnityTrackingManager

    var isWemfTrackingAllowed: Boolean = true
        private set

    fun setAllowWemfTracking(allowed: Boolean) {
        isWemfTrackingAllowed = allowed
    }

    open fun trackWemfEvent(event: String, forContentOnly: Boolean = false) {}

    open fun trackWemfEvent(event: String, item: NewPageFeedItem) {
        if (isWemfTrackingAllowed) {
            isWemfTrackingAllowed = true
        }
    }


    /**
     * Ads use the short video article, and all other items use the regular video article.
     */
    fun getUnityArticle(item: NewPageFeedItem): UnityArticle? {
        return if (item.isAds) item.shortVideoArticle else item.videoArticle
    }


    /**
     * Starts at -1 so the first onBasePageSelected call with any real position counts as a change.
     */
    private var currentPosition = -1
    abstract fun stopCurrent(onFocusLost: Boolean = false)
    abstract fun unMuteCurrent()
    abstract val isVideoPlaying: Boolean
    abstract val clickCourse: String?
    abstract val category: CategoryItem?


    open fun onRequestFocusChanged(onlySound: Boolean = false) {
        // viewLifecycleOwner throws when there is no view, so the call returns early instead.
        if(view==null) return
        // After 100 ms, focus is requested only if sound is enabled and either onlySound is set or
        // a video is playing; otherwise focus is released. The scope cancels this if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            if (NowSoundButton.isSoundEnabled() && (onlySound || this@ABaseNowPagerFragment.isVideoPlaying)) {
                audioFocusHandlerLazy.value?.tryToGetAudioFocus()
            } else {
                audioFocusHandlerLazy.value?.giveUpAudioFocus()
            }
        }

    }

    abstract fun trackVideoOpen(position: Int)
    abstract fun muteCurrent()


    /**
     * Uses a larger sampling value than blurForShadow; any failure is printed and ignored.
     */
    fun blurForNowA(targetImageView: ImageView, captureView: View) {
        try {
            Blurry.with(targetImageView.context)
                .radius(3)
                .sampling(24)
                .capture(captureView)
                .into(targetImageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A lighter blur with radius 2 and sampling 3; failures are printed and ignored.
     */
    fun blurForShadow(targetImageView: ImageView, captureView: View) {
        try {
            Blurry.with(targetImageView.context)
                .radius(2)
                .sampling(3)
                .capture(captureView)
                .into(targetImageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    open fun onFocusLost() {
        stopCurrent(onFocusLost = true)
    }

    fun trackArticleInteraction(item: NewPlayerFeedItem?, interactionName: String) {
        // Only NewPageFeedItem instances contribute an article; any other item or null sends a
        // null article.
        val pageItem = (item as? NewPageFeedItem)

        trackingManager.trackArticleInteraction(
            interactionName,
            pageItem?.let { it.videoArticle },
            null, "video", null, null, null, null,
            // The shared tracker takes the content type last; it has no video flag or category id.
            contentType = ContentRatingType.VIDEO.type
        )
    }

    open fun onBasePageSelected(position: Int) {
        // Selecting the same position again does nothing, so open tracking and the swipe event
        // fire once per page change, and WEMF tracking is then allowed again.
        if (currentPosition != position) {
            currentPosition = position
            Timber.d("onBasePageSelected $position")
            trackVideoOpen(position)
            trackWemfEvent("swipe", true)
            setAllowWemfTracking(true)
        }
    }

    override fun onDestroy() {
        // Cancelling the timer here keeps onFinish from invoking the callback after destruction.
        stopCountDownTimer()
        super.onDestroy()
    }

    override fun onDetach() {
        // Clears and resets the shared store only when the fragment goes away without saving state,
        // so shared view models survive a state save but are cleared and dropped on a real exit.
        if (!wasStateSaved) {
            sharedViewModelStore.clear()
            sharedViewModelStore = ViewModelStore()
        }
        super.onDetach()
    }



    fun stopCountDownTimer() {
        countDownTimer?.cancel()
    }

    override fun onAudioFocusChange(focusChange: Int) {
        // Only a change value of 0 is handled, and only while the fragment is visible.
        if (focusChange == 0) {
            if (isVisible) onFocusLost()
        }
    }


    fun runCountDown(b: View?){
        // Any running timer is cancelled first so only one countdown is active; b is shown now and
        // hidden when the 2000 ms timer finishes, and the ticks every 1000 ms do nothing.
        stopCountDownTimer()
        b?.beVisible()
        countDownTimer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                countdownAtTheEnd?.invoke()
                b?.beGone()
            }
        }.start()
    }

    fun postLaunch(function: () -> Unit, delayTime: Long) {
        // Requires a view; the function is dropped if the view lifecycle ends before delayTime
        // elapses.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(delayTime)
            function()
        }
    }


    companion object {
        const val NOW_HARDWARE_KEY = "NowChannelFragment.NOW_HARDWARE_KEY"
        /**
         * Static and shared by every instance; onDetach can replace it, so callers should read
         * sharedViewModelOwner each time instead of keeping a reference.
         */
        private var sharedViewModelStore = ViewModelStore()
        val sharedViewModelOwner: ViewModelStore get() = sharedViewModelStore
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.hideSystemUI()

        // The event is consumed through getContentIfNotHandled, and unmuting happens only while
        // the fragment is visible.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<SingleKeyEvent>(NOW_HARDWARE_KEY)?.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let {
                if (isVisible) unMuteCurrent()
            }
        }


        // The visit is tracked each time a view is created, with null values when no category is
        // available.
        navigator.trackVisitNow(category?.categoryId, clickCourse)


    }

    /**
     * For a category named "News" this returns "news"; with no category or name it returns "now".
     * Locale.US keeps lowercasing independent of the device locale.
     */
    fun positionPage() = category?.name?.lowercase(Locale.US) ?: "now"

}
