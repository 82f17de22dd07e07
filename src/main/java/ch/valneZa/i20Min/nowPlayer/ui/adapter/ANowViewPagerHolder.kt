/*
 * Drives one full-screen video page of a pager: it hosts a JWPlayerView handed in from outside,
 * mirrors player events on its loading indicator, play icon and controls, and sends taps, double
 * taps and action-button clicks back to lambdas supplied by the caller. The usual order is onBind
 * for listeners and per-item visibility, assignPlayer to attach the player and register six event
 * listeners, playItem, pauseItem or stopItem to drive playback, and onViewDetachedFromWindow to
 * remove the view and those listeners. The player is held only through a WeakReference, so each
 * player call goes through player?.get() and does nothing once it is cleared. The seek hints are
 * shown for one second by a posted runnable that hideSeekViews cancels.
 */
package ch.valneZa.i20Min.nowPlayer.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ch.valneZa.i20Min.nowPlayer.extensions.setNumbersText
import ch.valneZa.i20Min.nowPlayer.R
import ch.valneZa.i20Min.nowPlayer.databinding.ANowViewPagerFullscreenItemBinding
import ch.valneZa.i20Min.nowPlayer.domain.model.NewPageFeedItem
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.isGone
import ch.valneza.unity.ui.base.misc.extensions.isInvisible
import ch.valneza.unity.ui.base.misc.extensions.isVisible

import com.jwplayer.pub.api.PlayerState
import com.jwplayer.pub.api.events.EventType
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents
import com.jwplayer.pub.view.JWPlayerView

import java.lang.ref.WeakReference

/**
 * goNextListener receives (true, true) on playback completion and (true, false) on a tap of the
 * center container. A null isCurrent counts as "current", because every check is written as !=
 * false. Any null optional listener turns its click into a no-op.
 */
class ANowViewPagerHolder(
    val binding: ANowViewPagerFullscreenItemBinding,
    val goNextListener: (((Boolean), (Boolean)) -> (Unit)),
    val clickListener: (((FeedItem), (Int)) -> (Unit))? = null,
    val commentClickListener: (((FeedItem?)) -> (Unit))? = null,
    val rateClickListener: (((FeedItem?)) -> (Unit))? = null,
    val shareClickListener: (((FeedItem?)) -> (Unit))? = null,
    val onSoundClickListener: (() -> (Unit))? = null,
    val onRequestFocusListener: (((Boolean)) -> Unit)? = null,
    val isCurrent: (((Int)) -> Boolean)? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null before assignPlayer and cleared in onViewDetachedFromWindow; the holder never keeps the
     * player alive by itself.
     */
    private var player: WeakReference<JWPlayerView>? = null
    /**
     * Set by onBind and returned by getBindPosition; the click lambdas in onBind capture the
     * parameter of the same value.
     */
    private var position: Int = 0
    var item: FeedItem? = null
        private set

    /**
     * The listeners are fields so that onViewDetachedFromWindow can pass these exact instances to
     * removeListener; a new lambda there would match nothing.
     */
    private val errorListener = VideoPlayerEvents.OnErrorListener {
        binding.anwpiVideoProgress.beGone()
        binding.anvpfiPlayImageView.beVisible()
    }
    /**
     * TIME and FIRST_FRAME both hide the indicator, so the spinner shown by assignPlayer or
     * playItem goes away once either event arrives.
     */
    private val timeListener = VideoPlayerEvents.OnTimeListener {
        binding.anwpiVideoProgress.beGone()
    }
    private val pauseListener = VideoPlayerEvents.OnPauseListener {
        binding.anwpiPlayerControlsContainer.onStop()
    }
    private val playListener = VideoPlayerEvents.OnPlayListener {
        binding.anwpiPlayerControlsContainer.onPlay()
    }
    private val firstFrameListener = VideoPlayerEvents.OnFirstFrameListener {
        binding.anwpiVideoProgress.beGone()
    }
    private val completeListener = VideoPlayerEvents.OnCompleteListener {
        goNextListener(true, true)
    }
    /**
     * A single instance, so postDelayed and removeCallbacks refer to the same runnable.
     */
    private val hideSeekRunnable = Runnable { hideSeekViews() }

    /**
     * Alpha is set to 0 before the view becomes visible, so it shows no full-opacity frame before
     * the 100 ms fade.
     */
    private fun fadeIn(view: View) {
        view.alpha = 0f
        view.beVisible()
        view.animate().alpha(1f).setDuration(100)
    }

    private fun showAutoHideSeekView(isForward: Boolean) {
        // Cancels any pending hide and hides both sides first, so only one side shows and a
        // repeated double tap restarts the one-second timer.
        hideSeekViews()
        if (isForward) {
            // "10" matches the step of 10 that onDoubleTap adds to or subtracts from the position.
            binding.nvpiSeekNextTextView.text =
                binding.root.context.getString(R.string.SeekVideoHint, "10")
            fadeIn(binding.nvpiSeekNextTextView)
            fadeIn(binding.nvpiSeekNextImageView)
            fadeIn(binding.nvpiSeekNextBackView)
        } else {
            binding.nvpiSeekPrevTextView.text =
                binding.root.context.getString(R.string.SeekVideoHint, "10")
            fadeIn(binding.nvpiSeekPrevTextView)
            fadeIn(binding.nvpiSeekPrevImageView)
            fadeIn(binding.nvpiSeekPrevBackView)
        }
        binding.nvpiClickedContainer.postDelayed(hideSeekRunnable, 1000)
    }

    /**
     * The spinner stays until TIME, FIRST_FRAME or ERROR hides it. onViewDetachedFromWindow
     * removes the same six listener instances added here.
     */
    fun assignPlayer(player: JWPlayerView) {
        // Clears whatever the container held, so it holds only the new player view.
        binding.nvpiJwPlayerViewContainer.removeAllViews()
        binding.anwpiVideoProgress.beVisible()
        binding.nvpiAnimatedContainer.beGone()
        this@ANowViewPagerHolder.player = WeakReference(player)
        this@ANowViewPagerHolder.player?.get()?.let {
            binding.nvpiJwPlayerViewContainer.addView(it)
            it.player.addListener(EventType.COMPLETE, completeListener)
            it.player.addListener(EventType.ERROR, errorListener)
            it.player.addListener(EventType.TIME, timeListener)
            it.player.addListener(EventType.PAUSE, pauseListener)
            it.player.addListener(EventType.PLAY, playListener)
            it.player.addListener(EventType.FIRST_FRAME, firstFrameListener)
        }
    }

    // Copies the current frame of the first SurfaceView found into the preview image.
    private fun captureSurfacePreview(v: ViewGroup?) {
        // PixelCopy needs API 24; on older devices no preview is taken.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                if (v == null) return
                // Depth-first search. A return inside a nested call ends only that level, and the
                // caller's loop goes on with its remaining children.
                for (i in 0 until v.childCount) {
                    val child = v.getChildAt(i)
                    if (child is ViewGroup) {
                        captureSurfacePreview(child)
                    } else if (child is SurfaceView) {
                        val surfaceView = child
                        val destImage = binding.anvpfiPreviewImageView
                        // A zero-sized surface is skipped; Bitmap.createBitmap rejects a width or
                        // height of 0.
                        if (surfaceView.width <= 0 || surfaceView.height <= 0) return
                        val bitmap = Bitmap.createBitmap(
                            surfaceView.width, surfaceView.height, Bitmap.Config.ARGB_8888
                        )
                        // The copy finishes asynchronously on the main looper. On any result other
                        // than SUCCESS the preview image is left as it was.
                        val listener = PixelCopy.OnPixelCopyFinishedListener { result ->
                            if (result == PixelCopy.SUCCESS) {
                                destImage.setImageBitmap(bitmap)
                                destImage.beVisible()
                            }
                        }
                        PixelCopy.request(surfaceView, bitmap, listener, Handler(Looper.getMainLooper()))
                        return
                    }
                }
            } catch (e: Exception) {
                // Failures are printed and swallowed, so stopCurrentItem still pauses the player.
                e.printStackTrace()
            }
        }
    }


    /**
     * The touch listener below never calls performClick, hence the suppression.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun onBind(
        item: FeedItem?,
        position: Int
    ) {
        // Listeners are set again on every bind, so a recycled holder does not act for its
        // previous item. The action lambdas capture the parameter item, so a later onRefreshBind
        // does not change what they pass.
        this.item = item
        this.position = position

        // Order on toggle: release focus, notify the caller, then set the player's mute from the
        // button's new state.
        binding.nvpiSoundButtonView.setOnStateChangedListener {
            onRequestFocusListener?.invoke(false)
            onSoundClickListener?.invoke()
            applyMute()
        }
        binding.nwpiCenterContainer.root.beGone()

        binding.anpcRateImageView.setOnClickListener { rateClickListener?.invoke(item) }

        binding.anpcRateTextView.setOnClickListener { rateClickListener?.invoke(item) }

        binding.anpcShareTextView.setOnClickListener { shareClickListener?.invoke(item) }

        binding.anpcShareImageView.setOnClickListener { shareClickListener?.invoke(item) }


        binding.nvpiAdInfoTextView.setOnClickListener {
            item?.let { clickListener?.invoke(it, position) }
        }

        binding.nwpiCenterContainer.root.setOnClickListener {
            // The page advances when isCurrent is null or returns true for this position.
            if (isCurrent?.invoke(position) != false) {
                goNextListener(true, false)
            }
        }

        // onTouch returns true for every event, so the container takes all touches.
        // onSingleTapConfirmed fires only after the double-tap timeout, so a double tap does not
        // also toggle playback.
        binding.nvpiClickedContainer.setOnTouchListener(object : View.OnTouchListener {
            val gestureDetector: GestureDetector =
                GestureDetector(binding.nvpiClickedContainer.context, object :
                    GestureDetector.SimpleOnGestureListener() {
                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        // Only PAUSED resumes. Every other state, including a null state when no
                        // player is held, goes to pauseItem.
                        if (player?.get()?.player?.state == PlayerState.PAUSED) {
                            if (isCurrent?.invoke(position) != false) {
                                playItem()
                            }
                        } else {
                            pauseItem()
                        }

                        return true
                    }

                    // Double tap on the right half seeks forward, on the left half backward.
                    override fun onDoubleTap(e: MotionEvent): Boolean {
                        // While paused, the default handler runs and no seek happens.
                        if (player?.get()?.player?.state == PlayerState.PAUSED)
                            return super.onDoubleTap(e)

                        // Example: position 5 tapped on the left gives -5, clamped to 0. Position
                        // 95 tapped on the right with duration 100 gives 105, clamped to 100. The
                        // hint shows before clamping, so it appears even at either end.
                        player?.get()?.player?.position?.let { currentPos ->
                            var newTime = when {
                                e.x > binding.nvpiClickedContainer.width / 2 -> {
                                    showAutoHideSeekView(true)
                                    currentPos + 10
                                }
                                else -> {
                                    showAutoHideSeekView(false)
                                    currentPos - 10
                                }
                            }
                            if (newTime < 0) newTime = 0.0
                            player?.get()?.player?.duration?.let { duration ->
                                if (newTime > duration) {
                                    newTime = duration
                                }
                            }

                            player?.get()?.player?.seek(newTime)

                            return true
                        }

                        // Reached when no position is available, for example when the player
                        // reference is gone.
                        return false
                    }
                })

            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                gestureDetector.onTouchEvent(event)

                return true
            }
        })

        (item as? NewPageFeedItem)?.let {
            // Runs only for NewPageFeedItem. For other FeedItem types the controls and counters
            // keep whatever an earlier bind set.
            binding.anwpiPlayerControlsContainer.apply {
                changeVisibility(false)

                onPlayCallback = {
                    this@ANowViewPagerHolder.playItem()
                }
                onPauseCallback = {
                    this@ANowViewPagerHolder.pauseItem()
                }

                onSeekCallback = {
                    this@ANowViewPagerHolder.player?.get()?.player?.seek(it.toDouble())
                }
                onVisibilityCallback = {
                    this@ANowViewPagerHolder.binding.nvpiSoundButtonView.beVisibleIf(it)
                }

                // Syncs the sound button with the controls' current visibility once, before any
                // visibility callback fires.
                this@ANowViewPagerHolder.binding.nvpiSoundButtonView.beVisibleIf(isVisible())
            }
            // Any result other than true, including a null anywhere in the chain, hides the
            // comment controls. Their old click listeners stay but are attached to gone views.
            if (it.videoArticle?.content?.meta?.settings?.commentingEnabled?.toBoolean() == true) {
                binding.anpcCommentImageView.setOnClickListener { commentClickListener?.invoke(item) }
                binding.anpcCommentTextView.setOnClickListener { commentClickListener?.invoke(item) }
                binding.anpcCommentImageView.beVisible()
                binding.anpcCommentTextView.beVisible()
                binding.anpcCommentSeparatorView.beVisible()
            } else {
                binding.anpcCommentImageView.beGone()
                binding.anpcCommentTextView.beGone()
                binding.anpcCommentSeparatorView.beGone()
            }
            // Counters come from communityData; setNumbersText receives null when that data is
            // missing.
            binding.anpcRateTextView.setNumbersText(it.communityData?.contentRatings)
            binding.anpcCommentTextView.setNumbersText(it.communityData?.comments)
            binding.anpcShareTextView.setNumbersText(it.communityData?.shares)
            updateActionColors()
        }
        (item as? NewPageFeedItem)?.let {
            // This block runs after the one above, so for ads it hides the comment views even when
            // commenting is enabled. The non-ad branch leaves the comment views as the block above
            // set them.
            if (it.isAds) {
                binding.anpcCommentImageView.beGone()
                binding.anpcCommentTextView.beGone()
                binding.anpcRateTextView.beGone()
                binding.anpcRateImageView.beGone()
                binding.anpcShareImageView.beGone()
                binding.anpcShareTextView.beGone()
                binding.anpcShareSeparatorView.beGone()
                binding.anpcCommentSeparatorView.beGone()
            } else {
                binding.anpcRateTextView.beVisible()
                binding.anpcRateImageView.beVisible()
                binding.anpcShareImageView.beVisible()
                binding.anpcShareTextView.beVisible()
                binding.anpcShareSeparatorView.beVisible()
            }
            binding.nvpiAdInfoTextView.beVisibleIf(it.isAds)
        }
    }

    /**
     * The player is muted whenever the sound button reports no sound. Nothing happens without a
     * player.
     */
    fun applyMute() {
        player?.get()?.apply {
            player?.setMute(!binding.nvpiSoundButtonView.isSound())
        }
    }

    /**
     * Replaces only the item and its icon colors; listeners, counters and visibility stay as
     * onBind set them.
     */
    fun onRefreshBind(item: FeedItem?) {
        this.item = item
        updateActionColors()
    }

    /**
     * Each icon takes the active color when its isRated, isShared or isCommented flag is true, and
     * the inactive color otherwise.
     */
    fun updateActionColors() {
        (item as? NewPageFeedItem)?.let {
            val inactive = ContextCompat.getColor(
                binding.anpcRateImageView.context, R.color.nowIconsIconTextColor
            )
            val active = ContextCompat.getColor(
                binding.anpcRateImageView.context, R.color.colorPrimaryDark
            )

            binding.anpcRateImageView.setColorFilter(if (it.isRated) active else inactive)
            binding.anpcShareImageView.setColorFilter(if (it.isShared) active else inactive)
            binding.anpcCommentImageView.setColorFilter(if (it.isCommented) active else inactive)
        }
    }

    fun hideSeekViews() {
        binding.nvpiClickedContainer.removeCallbacks(hideSeekRunnable)
        // handler is null while the view is detached. Otherwise this clears only hideSeekRunnable
        // on that handler.
        binding.nvpiClickedContainer.handler?.removeCallbacks(hideSeekRunnable)
        binding.nvpiSeekNextTextView.beGone()
        binding.nvpiSeekNextImageView.beGone()
        binding.nvpiSeekPrevTextView.beGone()
        binding.nvpiSeekPrevImageView.beGone()
        binding.nvpiSeekNextBackView.beGone()
        binding.nvpiSeekPrevBackView.beGone()
    }

    private fun stopCurrentItem() {
        // The frame is requested before the pause. It arrives asynchronously in the preview image,
        // which playItem hides again. Unlike pauseItem, this does not show the play icon.
        captureSurfacePreview(this@ANowViewPagerHolder.player?.get())
        binding.nwpiCenterContainer.root.beGone()
        this@ANowViewPagerHolder.player?.get()?.player?.pause()
        binding.anwpiPlayerControlsContainer.onStop()
        hideSeekViews()
    }

    fun stopItem() {
        stopCurrentItem()
    }

    fun pauseItem() {
        // Unlike stopItem, this captures no preview frame.
        binding.anvpfiPlayImageView.beVisible()

        this.player?.get()?.player?.pause()
        binding.anwpiPlayerControlsContainer.onStop()
        hideSeekViews()
    }

    fun playItem() {
        binding.anvpfiPlayImageView.beGone()

        // The mute state is applied before play, so playback starts in the sound button's state.
        applyMute()

        this.player?.get()?.let { player ->
            if (player.isInvisible() || player.isGone()) {
                // The spinner shows only if the player view itself is hidden. Otherwise it stays
                // as it is until the player's events hide it.
                binding.anwpiVideoProgress.beVisible()
            }
            player.player?.play()
        }
        binding.nwpiCenterContainer.root.beGone()
        binding.anwpiPlayerControlsContainer.onPlay()
        binding.anvpfiPreviewImageView.beGone()
    }

    fun muteItem(mute: Boolean = true) {
        // Changes only the sound button. The player's mute follows through applyMute.
        binding.nvpiSoundButtonView.mute(mute)
    }

    fun getBindPosition(): Int {
        return position
    }

    /**
     * After this runs, the cleared reference makes every player call a no-op until assignPlayer
     * runs again. The preview bitmap is dropped as well.
     */
    fun onViewDetachedFromWindow() {
        binding.anvpfiPreviewImageView.setImageBitmap(null)
        binding.nvpiJwPlayerViewContainer.removeAllViews()
        player?.get()?.player?.let {
            it.removeListener(EventType.COMPLETE, completeListener)
            it.removeListener(EventType.ERROR, errorListener)
            it.removeListener(EventType.TIME, timeListener)
            it.removeListener(EventType.PAUSE, pauseListener)
            it.removeListener(EventType.PLAY, playListener)
            it.removeListener(EventType.FIRST_FRAME, firstFrameListener)
        }
        player?.clear()
    }

    fun getTimerView(): View {
        // onBind, playItem and stopCurrentItem hide this view; nothing in this holder shows it.
        return binding.nwpiCenterContainer.root
    }

    companion object

}
