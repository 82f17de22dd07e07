/*
 * Wraps a media3 PlayerView around an ExoPlayer that inserts IMA ads locally, and reports
 * playback, ad and progress events to a VideoTrackingHandler and an optional VideoEventListener.
 * init must run first: it builds the player and registers a lifecycle observer that pauses,
 * resumes and finally releases it. playVideo then resolves an ad tag in a main-thread coroutine,
 * rebuilds the ads loader and prepares a media item. Per-load flags are cleared by reset, so
 * ready, first-frame and ad events fire once per load. On a playback error the view retries once
 * with the element's high URL, and it reports completion when that fails or when no distinct
 * fallback exists.
 */
package ch.valneza.unitystory.ui.video

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.AdOverlayInfo
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import ch.valneza.unity.domain.misc.audio.AudioFocusHandler
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.firebase.VideoConfig
import ch.valneza.unity.sdk.model.domain.VideoElement
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import ch.valneza.unity.ui.base.misc.extensions.updateWakeLock
import ch.valneza.unity.ui.misc.extensions.getColorCompat
import ch.valneza.unitystory.R
import ch.valneza.unitystory.databinding.UnityStoryInlineVideoAdsButtonsBinding
import ch.valneza.unitystory.misc.extensions.tintProgressBar
import clicks.ClickSettings
import com.google.ads.interactivemedia.v3.api.AdEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.min

/**
 * Open so subclasses can reach adsButtonsBinding; it also listens to the AudioFocusHandler it
 * creates for itself.
 */
open class UnityPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr), AudioFocusHandler.OnAudioFocusChangeListener {
    /**
     * Set when IMA reports the current ad as skippable; cleared by reset and by onAdClosed.
     */
    private var skipAdEnabled = false
    /**
     * Replaced on every playVideo; the media source factory reads this field through a lambda, so
     * the newest loader is used when a media item is set.
     */
    private var adsLoader: ImaAdsLoader? = null
    private var videoTrackingHandler: VideoTrackingHandler? = null
    private var videoEventListener: VideoEventListener? = null
    /**
     * Optional overlay with play/pause and mute buttons, shown only between an ad's STARTED and
     * its close event.
     */
    protected var adsButtonsBinding: UnityStoryInlineVideoAdsButtonsBinding? = null
    private var videoElement: VideoElement? = null
    private var fullscreenHandler: FullscreenHandler? = null
    /**
     * Read only by resumePlayer; a null lambda or one returning true allows auto resume, and only
     * false blocks it.
     */
    private var isAutoPlayAllowed: (() -> Boolean)? = null
    private var videoConfig: VideoConfig? = null

    /**
     * Becomes true only on ALL_ADS_COMPLETED, so onRenderedFirstFrame counts a content frame only
     * after the ads are done.
     */
    private var adWasDisplayed = false
    /**
     * These three flags make onFirstFrame, onReady and the ad completion report fire once per
     * load; reset clears them.
     */
    private var firstFrameRendered = false
    private var onReadyEventSent = false
    private var onAdStartedEventSent = false
    private var fullScreenMode = false
    /**
     * Set only by pausePlayer while playback was active; resumePlayer consumes it and clears it.
     */
    private var shouldResume = false

    private var audioFocusHandler: AudioFocusHandler = AudioFocusHandler(context, this)
    /**
     * Replaced by width/height on each video size change, e.g. 1280x720 gives about 1.78.
     */
    private var currentRatio = DEFAULT_AD_RATIO
    /**
     * A single Runnable instance lets removeCallbacks cancel the pending tick before another one
     * is scheduled.
     */
    private var updateProgressAction = Runnable { updateProgress() }

    /**
     * If the first link to the playable from [videoElement] fails,
     * the second link [ch.valneza.unity.sdk.model.data.MediaElement.url_high] of the same [videoElement] is tried.
     */
    private var shouldRetryOnFail = true

    /**
     * Must precede playVideo. The default lambda returns true, so auto resume is allowed unless
     * the caller passes one; videoConfig is kept for building the ads loader on each playVideo.
     */
    fun init(
        videoConfig: VideoConfig?,
        lifecycleOwner: LifecycleOwner,
        adsButtonsBinding: UnityStoryInlineVideoAdsButtonsBinding? = null,
        videoEventListener: VideoEventListener? = null,
        isAutoPlayAllowed: (() -> Boolean)? = { true }
    ) {
        this.videoConfig = videoConfig
        // The first frame counts as shown once more than 250 ms were played
        videoTrackingHandler = VideoTrackingHandler(context = context, callback = { position ->
            if (position > 250L) {
                trackFirstFrameIfNeed()
            }
        })
        this.videoEventListener = videoEventListener
        this.isAutoPlayAllowed = isAutoPlayAllowed
        this.adsButtonsBinding = adsButtonsBinding
        // The player exists before the lifecycle observer is added, so the observer's callbacks
        // find it.
        setPlayer(initializePlayer(lifecycleOwner = lifecycleOwner))
        // Ties pausePlayer, resumePlayer and release to the owner's onPause, onResume and
        // onDestroy.
        lifecycleOwner.lifecycle.addObserver(PlaybackStateHandler())
        initUi()
    }

    private fun initUi() {
        // findViewById returns null when the layout lacks the buffering view, and then nothing is
        // tinted.
        findViewById<ProgressBar>(androidx.media3.ui.R.id.exo_buffering)?.tintProgressBar(context.getColorCompat(R.color.unityWhiteColor))
    }

    fun setFullscreenHandler(handler: FullscreenHandler) {
        this.fullscreenHandler = handler
        // The new state is stored before the handler is called, so isFullScreen already reflects
        // the request inside those callbacks.
        setFullscreenButtonClickListener { isFullscreen ->
            fullScreenMode = isFullscreen
            if (isFullscreen) {
                fullscreenHandler?.onFullscreenRequested()
            } else {
                fullscreenHandler?.onFullscreenExitRequested()
            }
        }
    }

    /**
     * Toggles by clicking the built-in button, so fullScreenMode and the handler update through
     * the listener above; nothing happens when the state already matches or the button is absent.
     */
    fun setFullscreen(fullScreen: Boolean) {
        if (fullScreenMode != fullScreen) {
            findViewById<View>(androidx.media3.ui.R.id.exo_fullscreen)?.performClick()
        }
    }

    fun isFullScreen(): Boolean {
        return fullScreenMode
    }

    /**
     * Unlike Player.isPlaying, this also returns true while buffering: e.g. STATE_BUFFERING with
     * playWhenReady set gives true, and IDLE or ENDED gives false.
     */
    fun isPlaying(): Boolean {
        player?.let {
            if (it.playbackState == Player.STATE_ENDED) return false
            if (it.playbackState == Player.STATE_IDLE) return false
            return player?.playWhenReady ?: false
        }
        return false
    }

    fun setTrackingData(article: UnityArticle?) {
        videoTrackingHandler?.setArticle(article)
    }

    @SuppressLint("SwitchIntDef")
    private fun initializePlayer(lifecycleOwner: LifecycleOwner): ExoPlayer {
        // The lambda returns whatever adsLoader is current when a media source is built; this view
        // serves as the ad view provider for the overlay.
        val mediaSourceFactory = DefaultMediaSourceFactory(context)
            .setLocalAdInsertionComponents(
                { adsLoader },
                this
            )
        return ExoPlayer.Builder(context)
            .setMediaSourceFactory(mediaSourceFactory)
            .build().apply {
                // Playback starts by itself once prepare completes, and the spinner shows during
                // any buffering, even while paused.
                setRepeatMode(Player.REPEAT_MODE_OFF)
                playWhenReady = true
                setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)

                addListener(object : Player.Listener {
                    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                        // Changes made while the owner is below RESUMED are not forwarded, and
                        // neither are changes with any reason other than a user request.
                        if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST &&
                            lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                        ) {
                            Timber.d("video_player - request Resume/Pause $playWhenReady")
                            if (playWhenReady) {
                                videoTrackingHandler?.onResume()
                                videoEventListener?.onResume()
                            } else {
                                videoTrackingHandler?.onPause()
                                videoEventListener?.onPause()
                            }
                        }
                    }

                    override fun onEvents(player: Player, events: Player.Events) {
                        // Any change that can move the position, duration or play state refreshes
                        // progress; updateProgress then schedules its own follow-ups.
                        if (events.containsAny(
                                Player.EVENT_PLAYBACK_STATE_CHANGED,
                                Player.EVENT_PLAY_WHEN_READY_CHANGED,
                                Player.EVENT_IS_PLAYING_CHANGED,
                                Player.EVENT_AVAILABLE_COMMANDS_CHANGED,
                                Player.EVENT_POSITION_DISCONTINUITY,
                                Player.EVENT_TIMELINE_CHANGED,
                                Player.EVENT_AVAILABLE_COMMANDS_CHANGED
                            )
                        ) {
                            updateProgress()
                        }
                    }

                    override fun onPositionDiscontinuity(
                        oldPosition: Player.PositionInfo,
                        newPosition: Player.PositionInfo,
                        reason: Int
                    ) {
                        // Only seeks are forwarded; ad transitions and other discontinuities are
                        // ignored.
                        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                            Timber.d("video_player - onSeeked")
                            videoTrackingHandler?.onSeeked(newPosition.contentPositionMs)
                            videoEventListener?.onSeeked(newPosition.contentPositionMs)
                        }
                    }

                    @SuppressLint("SwitchIntDef")
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        // Switches on the player's current state, not on the callback argument.
                        when (this@apply.playbackState) {
                            Player.STATE_READY -> {
                                // This is re-armed on every READY, so a replayed video can report
                                // completion again. playNext still reports only once for each
                                // READY or retry, even when STATE_ENDED and the error path both
                                // reach it.
                                onCompleteEventSent = false
                                // The first READY of a load sends onReady; later READY states
                                // after seeks or buffering do not.
                                trackVideoInitialisedIfNeed()
                            }
                            // Ending goes through playNext, so completion is reported at most once
                            // between re-arms.
                            Player.STATE_ENDED -> playNext()
                        }
                    }

                    // Lives in the listener object, apart from the view's own flags; READY and
                    // retryWithFallback set it back to false.
                    private var onCompleteEventSent = false
                    private fun playNext() {
                        Timber.d("video_player - playNext")
                        if (!onCompleteEventSent) {
                            onCompleteEventSent = true
                            onComplete()
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        Timber.d("video_player - onPlayerError $error")
                        handleError()
                    }

                    // Every error is reported first. The first failure for an element replays it
                    // with the fallback URL, and a later failure reports completion.
                    private fun handleError() {
                        videoTrackingHandler?.onError()
                        this@UnityPlayerView.videoEventListener?.onError()
                        if (shouldRetryOnFail) {
                            retryWithFallback()
                        } else {
                            // Deferred to a later main-loop message and dropped if the view was
                            // detached in the meantime.
                            post {
                                if (isAttachedToWindow) {
                                    playNext()
                                }
                            }
                        }
                    }

                    // Clearing shouldRetryOnFail both blocks a second retry and makes
                    // getContentUri return url_high; onComplete sets it back for the next video.
                    private fun retryWithFallback() {
                        shouldRetryOnFail = false
                        onCompleteEventSent = false
                        Timber.i("video_player retryWithFallback")
                        // After release videoElement is null, so nothing is replayed.
                        videoElement?.let { playVideo(it) }
                    }

                    // Counts only once ads have completed; without ads the tracking callback
                    // reports the first frame after 250 ms of playback.
                    override fun onRenderedFirstFrame() {
                        Timber.d("video_player - onRenderedFirstFrame")
                        if (adWasDisplayed) {
                            trackFirstFrameIfNeed()
                        }
                    }

                    // Audio focus and the wake lock follow the actual playing state, not
                    // playWhenReady.
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        Timber.d("video_player - onIsPlayingChanged $isPlaying")
                        if (isPlaying) {
                            audioFocusHandler.tryToGetAudioFocus()
                        } else {
                            audioFocusHandler.giveUpAudioFocus()
                        }
                        updateWakeLock(isPlaying)
                    }

                    override fun onVideoSizeChanged(videoSize: VideoSize) {
                        // Float division does not throw: a 0x0 size yields NaN.
                        currentRatio = videoSize.width / videoSize.height.toFloat()
                    }
                })
            }
    }

    /**
     * Also reached from trackFirstFrameIfNeed, so onReady is always sent before onFirstFrame.
     */
    private fun trackVideoInitialisedIfNeed() {
        if (!onReadyEventSent) {
            videoTrackingHandler?.onReady()
            videoEventListener?.onReady()
            onReadyEventSent = true
        }
    }

    private fun trackFirstFrameIfNeed() {
        if (!firstFrameRendered) {
            trackVideoInitialisedIfNeed()
            videoTrackingHandler?.onFirstFrame()
            videoEventListener?.onFirstFrame()
            firstFrameRendered = true
        }
    }

    /**
     * reset releases the IMA loader before the player is stopped and released. The cleared
     * references turn later callbacks into no-ops.
     */
    fun release() {
        reset()
        player?.run {
            stop()
            release()
            setPlayer(null)
        }
        adsButtonsBinding = null
        videoEventListener = null
        videoTrackingHandler = null
        fullscreenHandler = null
        isAutoPlayAllowed = null
        videoElement = null
        Timber.i("video_player released")
    }

    /**
     * If nothing is playing, shouldResume keeps its earlier value. Passing false stops the next
     * resumePlayer from restarting playback.
     */
    fun pausePlayer(playOnResume: Boolean = true) {
        if (isPlaying()) {
            shouldResume = playOnResume
        }
        pause()
    }

    /**
     * An early return leaves shouldResume set, so a later call, once the view is attached, can
     * still resume.
     */
    fun resumePlayer() {
        if (!isValidStateForPlay()) return
        if (player != null && shouldResume) {
            if (isAutoPlayAllowed?.invoke() != false) {
                Timber.i("video_player auto resume")
                resume()
            }
        }
        shouldResume = false
    }

    /**
     * Requires an attached view whose context resolves to an activity that is not finishing.
     */
    private fun isValidStateForPlay(): Boolean {
        if (isAttachedToWindow) {
            val activity = context?.getActivity()
            if (activity != null) {
                if (activity.isFinishing) return false
                return true
            }
        }
        return false
    }

    /**
     * playWhenReady becomes true only when the view is attached and visible, so resuming a hidden
     * view leaves it paused.
     */
    private fun resume() {
        adsButtonsBinding?.usivpAdPlayButton?.setImageResource(R.drawable.ic_unity_jw_pause)
        player?.playWhenReady = isAttachedToWindow && isVisible
        onResume()
    }

    private fun pause() {
        adsButtonsBinding?.usivpAdPlayButton?.setImageResource(R.drawable.ic_unity_jw_play)
        player?.playWhenReady = false
        onPause()
    }

    /**
     * Does nothing when no activity can be found from the context.
     */
    private fun updateWakeLock(enable: Boolean) {
        context?.getActivity()?.updateWakeLock(enable)
    }

    /**
     * Tracking data is set at once. Without a content URI completion is reported right away and
     * the player is left alone. Each call starts a new scope on the main dispatcher.
     */
    fun playVideo(item: VideoElement) {
        videoElement = item
        videoTrackingHandler?.setMediaElement(item.mediaElement)
        videoTrackingHandler?.setArticleContent(item.content)
        videoTrackingHandler?.setTrackingData(item.trackingData)
        val contentUri = getContentUri()
        if (contentUri == null) {
            onComplete()
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            val context = context
            val adTagProvider = UnityAdTagProvider(context)
            val adTagUri = adTagProvider.getAdTagUri(item)
            // Abandons the load when release ran while the ad tag was being fetched.
            if (player == null) return@launch
            Timber.i("video_player adTagUri = $adTagUri")
            // Detaches and frees the previous loader and clears the per-load flags before the new
            // item is set.
            reset()
            // The loader must exist before setMediaItem, because the factory lambda reads
            // adsLoader when the media source is created.
            initImaAdsLoader(context = context, videoConfig = videoConfig)
            player?.setMediaItem(createMediaItem(contentUrl = contentUri, adTagUri = adTagUri))
            player?.playWhenReady = true
            player?.prepare()
            updateWakeLock(player?.playWhenReady == true)
        }
    }

    private fun reset() {
        adsLoader?.setPlayer(null)
        adsLoader?.release()
        adsLoader = null
        firstFrameRendered = false
        adWasDisplayed = false
        skipAdEnabled = false
        onReadyEventSent = false
        onAdStartedEventSent = false
    }

    /**
     * First attempt: provideVideoSource. On retry: url_high, but only when it differs from that
     * source. When both give the same URL, null makes playVideo report completion instead of
     * replaying the same address.
     */
    private fun getContentUri(): String? {
        return if (shouldRetryOnFail) {
            videoElement?.mediaElement?.provideVideoSource()
        } else {
            val videoUriLow = videoElement?.mediaElement?.provideVideoSource()
            val videoUriHigh = videoElement?.mediaElement?.url_high
            return if (videoUriHigh != videoUriLow) videoElement?.mediaElement?.url_high else null
        }
    }

    private fun initImaAdsLoader(context: Context, videoConfig: VideoConfig?) {
        // SDK settings come from videoConfig; setPlayer attaches the loader before prepare runs.
        adsLoader = ImaAdsLoader.Builder(context)
            .setImaSdkSettings(UnityImaSdkSettingsProvider.getImaSdkSettings(context, videoConfig))
            .setAdEventListener {
                Timber.d("video_player - onAdEvent $it")
                if (it.type == AdEvent.AdEventType.SKIPPABLE_STATE_CHANGED && it.ad?.isSkippable == true) {
                    skipAdEnabled = true
                }
                if (it.type == AdEvent.AdEventType.STARTED) onAdStarted()
                // COMPLETED, SKIPPED and ALL_ADS_COMPLETED all close the overlay. Only
                // ALL_ADS_COMPLETED marks ads as done and may send onReady and onFirstFrame.
                if (it.type == AdEvent.AdEventType.COMPLETED || it.type == AdEvent.AdEventType.SKIPPED || it.type == AdEvent.AdEventType.ALL_ADS_COMPLETED) {
                    if (it.type == AdEvent.AdEventType.ALL_ADS_COMPLETED) {
                        adWasDisplayed = true
                        trackFirstFrameIfNeed()
                    }
                    onAdClosed(it)
                }
            }
            .build()
            .also { it.setPlayer(player) }
    }

    /**
     * Hides the built-in controller while the custom overlay takes over, and resets the mute icon
     * to the unmuted state.
     */
    private fun onAdStarted() {
        useController = false
        adsButtonsBinding?.let { buttonsBinding ->
            buttonsBinding.root.beVisible()
            buttonsBinding.usivpAdMute.setImageResource(R.drawable.ic_unity_jw_volume)
            buttonsBinding.usivpAdPlayButton.setOnClickListener {
                // Clicks are ignored while ClickSettings.isClickable returns false.
                if (!ClickSettings.isClickable()) return@setOnClickListener
                if (player?.playWhenReady == false) {
                    resume()
                } else if (player?.playWhenReady == true) {
                    pause()
                }
            }
            buttonsBinding.usivpAdMute.setOnClickListener {
                // Both the icon and the new volume come from the volume before the click: 0 gives
                // the volume icon and volume 1; anything else gives the mute icon and 0.
                val d: Int = if (player?.volume == 0f) R.drawable.ic_unity_jw_volume else R.drawable.ic_unity_jw_mute
                buttonsBinding.usivpAdMute.setImageResource(d)
                player?.volume = if (player?.volume == 0f) 1f else 0f
            }

            val scale: Float = context.resources.displayMetrics.density
            // A 25 dp bottom padding in pixels, e.g. 50 px at density 2.0.
            val padding: Int = (25 * scale).toInt()
            buttonsBinding.root.setPadding(
                buttonsBinding.root.paddingLeft,
                buttonsBinding.root.paddingTop,
                buttonsBinding.root.paddingRight,
                padding
            )
        }
        videoTrackingHandler?.onAdStarted()
        videoEventListener?.onAdStarted()
        onAdStartedEventSent = true
    }

    /**
     * Volume goes back to 1 so a mute set during the ad does not carry into the content, and the
     * built-in controller returns.
     */
    private fun onAdClosed(adEvent: AdEvent) {
        adsButtonsBinding?.root?.beGone()
        adsButtonsBinding?.usivpAdPlayButton?.setOnClickListener(null)
        adsButtonsBinding?.usivpAdMute?.setOnClickListener(null)
        skipAdEnabled = false
        player?.volume = 1f
        useController = true
        // The guard sends one close report per STARTED, even when COMPLETED and ALL_ADS_COMPLETED
        // both arrive.
        if (onAdStartedEventSent) {
            onAdStartedEventSent = false
            if (adEvent.type == AdEvent.AdEventType.SKIPPED) {
                videoTrackingHandler?.onAdSkip()
                videoEventListener?.onAdSkip()
            } else {
                videoTrackingHandler?.onAdComplete()
                videoEventListener?.onAdComplete()
            }
        }
    }

    /**
     * Without an ad tag the item has no ads configuration, so no ads are inserted.
     */
    private fun createMediaItem(contentUrl: String, adTagUri: Uri?): MediaItem {
        val mediaItem = MediaItem.Builder()
            .setUri(contentUrl)
        if (adTagUri != null) {
            mediaItem.setAdsConfiguration(MediaItem.AdsConfiguration.Builder(adTagUri).build())
        }
        return mediaItem.build()
    }

    /**
     * The ad buttons are added with purpose CONTROLS, so the ad SDK knows they overlay the ad.
     */
    override fun getAdOverlayInfos(): List<AdOverlayInfo> {
        val overlayInfos = super.getAdOverlayInfos().toMutableList()
        adsButtonsBinding?.root?.let { info ->
            overlayInfos.add(AdOverlayInfo.Builder(info, AdOverlayInfo.PURPOSE_CONTROLS).build())
        }
        return overlayInfos
    }

    /**
     * Re-arms the fallback retry for the next video and gives up the wake lock and audio focus.
     */
    private fun onComplete() {
        videoTrackingHandler?.onComplete()
        videoEventListener?.onComplete()
        updateWakeLock(false)
        shouldRetryOnFail = true
        audioFocusHandler.giveUpAudioFocus()
    }

    /**
     * Runs only while the view is visible and attached. The position falls back to 0 when the
     * media item command is unavailable, and ticks are sent only when the duration is known and
     * positive.
     */
    private fun updateProgress() {
        if (isVisible && isAttachedToWindow) {
            val contentPosition: Long =
                if (player?.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM) == true) {
                    player?.contentPosition ?: 0L
                } else {
                    0L
                }
            if (player?.duration != C.TIME_UNSET && (player?.duration ?: 0) > 0) {
                videoTrackingHandler?.onTick(contentPosition, player?.duration!!)
                videoEventListener?.onTick(contentPosition, player?.duration!!)
            }
            removeCallbacks(updateProgressAction)
            val playbackState: Int = player?.playbackState ?: Player.STATE_IDLE
            @Suppress("MagicNumber")
            if (player?.isPlaying == true) {
                // Schedule the next update for the next full second of media time.
                var mediaTimeUntilNextFullSecond = 1000 - contentPosition % 1000
                mediaTimeUntilNextFullSecond = min(mediaTimeUntilNextFullSecond, 1000)
                val playbackSpeed: Float = player?.playbackParameters?.speed ?: 0f
                var delayMs = 1000L
                if (playbackSpeed > 0) {
                    // At speed 1, position 2300 gives 700 ms and speed 2 gives 350 ms; position
                    // 2950 gives 50 ms, which the clamp raises to 200.
                    delayMs = (mediaTimeUntilNextFullSecond / playbackSpeed).toLong()
                }
                postDelayed(updateProgressAction, Util.constrainValue(delayMs, 200, 1000))
            } else if (playbackState != Player.STATE_ENDED && playbackState != Player.STATE_IDLE) {
                postDelayed(updateProgressAction, 1000)
            }
        }
    }

    @Suppress("MagicNumber")
    override fun onAudioFocusChange(focusChange: Int) {
        Timber.d("video_player - onAudioFocusChange $focusChange")
        // When focusChange is 2, playback resumes only if it is not already set to play; any other
        // value pauses active playback.
        if (focusChange == 2) {
            if (player?.playWhenReady != true) resume()
        } else {
            if (isPlaying()) pause()
        }
    }

    public override fun onDetachedFromWindow() {
        Timber.d("video_player - onDetachedFromWindow")
        super.onDetachedFromWindow()
        // Cancels the pending tick; updateProgress will not schedule a new one while detached.
        removeCallbacks(updateProgressAction)
    }

    @Suppress("CustomX")
    inner class PlaybackStateHandler : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            Timber.i("video_player PlaybackStateHandler: onResume")
            resumePlayer()
        }

        override fun onPause(owner: LifecycleOwner) {
            Timber.i("video_player PlaybackStateHandler: onPause")
            pausePlayer()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            Timber.i("video_player PlaybackStateHandler: onDestroy")
            release()
        }
    }

    @Suppress("CustomX")
    interface FullscreenHandler {
        fun onFullscreenRequested() {}
        fun onFullscreenExitRequested() {}
    }

    @Suppress("CustomX")
    interface AdEventListener {
        fun onAdStarted() {}
        fun onAdComplete() {}
        fun onAdSkip() = onAdComplete()
    }

    @Suppress("CustomX")
    interface VideoEventListener : AdEventListener {
        fun onReady() {}
        fun onError() {}
        fun onPause() {}
        fun onResume() {}
        fun onSeeked(position: Long) {}
        fun onTick(position: Long, duration: Long) {}
        fun onComplete() {}
        fun onFirstFrame() {}
    }

    private companion object {
        /**
         * Starting value of currentRatio until the first video size change.
         */
        private const val DEFAULT_AD_RATIO = 0.46f
    }
}
