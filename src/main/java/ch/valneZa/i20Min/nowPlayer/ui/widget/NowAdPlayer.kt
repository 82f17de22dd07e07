/*
 * Plays an IMA pre-roll ad in front of a bundled blank video on an ExoPlayer shown in the caller's
 * PlayerView, and signals through onIntroEnded when the intro is over. init wires the ad buttons
 * and swipe-back, builds the player and the ads loader, then loads the ad tag in a coroutine and
 * prepares the item paused. The caller starts playback with resume and must call release to tear
 * everything down. IMA events show or hide the controls and drive a once-per-second skip countdown
 * on a main-thread Handler. adSkipEnabled, adSkipCount and videoAspectRatio are shared between the
 * listeners, the buttons and that countdown.
 */
package ch.valneZa.i20Min.nowPlayer.ui.widget

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.nowPlayer.R
import ch.valneZa.i20Min.nowPlayer.databinding.NowInlineVideoAdsButtonsBinding
import ch.valneZa.i20Min.nowPlayer.domain.NowAdTagProvider
import ch.valneZa.i20Min.nowPlayer.domain.NowImaSdkSettingsProvider
import ch.valneZa.i20Min.nowPlayer.extensions.fixAdUi
import ch.valneZa.i20Min.nowPlayer.extensions.syncVolume
import ch.valneZa.i20Min.nowPlayer.extensions.updateSkipAdState
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import com.google.ads.interactivemedia.v3.api.AdEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class NowAdPlayer @Inject constructor(
    private val nowAdTagProvider: NowAdTagProvider,
    private val imaSdkSettingsProvider: NowImaSdkSettingsProvider,
    private val fbConfigValuesProvider: FirebaseConfigValuesProvider
) {

    private var player: ExoPlayer? = null
    private var imaAdsLoader: ImaAdsLoader? = null
    private var playerView: PlayerView? = null
    private var soundButton: NowSoundButton? = null

    private var controlsBinding: NowInlineVideoAdsButtonsBinding? = null
    private var adPlayButton: ImageView? = null
    private var adMuteButton: NowSoundButton? = null
    private var adSkipButton: AppCompatTextView? = null
    /**
     * Seconds left before skipping is allowed; 0 when IMA reports the ad as skippable, otherwise
     * counted down once per tick of updateSkipState.
     */
    private var adSkipCount: Int = 0
    private var adUiLayout: FrameLayout? = null
    private var progressView: View? = null

    /**
     * Starting width/height ratio, used until the player reports a non-empty video size; it is
     * passed to every AdEventListener callback.
     */
    private var videoAspectRatio = 0.46f

    /**
     * Gates both swipe-back and the skip button; it is set from updateSkipAdState and cleared
     * whenever the intro ends, so a second trigger does nothing.
     */
    private var adSkipEnabled = false

    private var adEventListener: AdEventListener? = null

    fun init(
        unitId: String,
        playerView: PlayerView?,
        soundButton: NowSoundButton?,
        controlsBinding: NowInlineVideoAdsButtonsBinding?,
        progressView: View?,
        adEventListener: AdEventListener?,
        onIntroEnded: () -> Unit,
    ) {

        Timber.i("adstest onAdEvent init for $unitId")

        // Reset so that an instance that is init'ed again does not start out skippable.
        adSkipEnabled = false

        (playerView?.parent as? SwipeConstraintLayout)?.setOnSwipeListener(object : SwipeConstraintLayout.OnSwipeListener {
            override fun onSwipeBack() {
                // Swipe-back ends the intro only once skipping has been enabled.
                if (adSkipEnabled) {
                    adSkipEnabled = false

                    onIntroEnded()
                }
            }
        })

        this.adEventListener = adEventListener

        this.progressView = progressView

        this.controlsBinding = controlsBinding

        this.adMuteButton = this.controlsBinding?.nivabAdMute
        adPlayButton = this.controlsBinding?.nivabAdPlayButton
        adSkipButton = this.controlsBinding?.nivabSkipAdButton

        adSkipButton?.setOnClickListener {
            if (adSkipEnabled) {

                adEventListener?.onSkipAd(videoAspectRatio)

                adSkipEnabled = false

                onIntroEnded()
            }
        }

        adPlayButton?.setOnClickListener {

            // The toggle is decided by playWhenReady rather than the playback state, so it also
            // flips correctly while the player is buffering.
            if (player != null) {
                if (player!!.playWhenReady) {
                    pause()
                } else {
                    resume()
                }
            }
        }

        // Mirrors the page sound button into the ad mute button: a sound-on state gives
        // mute(false).
        soundButton?.let {
            val soundOn: Boolean = it.isSound()
            this.adMuteButton?.mute(!soundOn)
        }

        // Any change on the ad mute button is pushed straight to the player volume.
        this.adMuteButton?.setOnStateChangedListener {

            player?.let { player1 -> player1.syncVolume(adMuteButton) }
        }

        this.soundButton = soundButton

        // Without a view only the buttons are wired; no player is built, so resume and pause only
        // swap icons and touch the countdown.
        if (playerView == null) return

        this.playerView = playerView
        val context = playerView.context

        // The loader supplier is a lambda that reads imaAdsLoader lazily, because the field is
        // only assigned further down, once the player exists.
        val mediaSourceFactory = DefaultMediaSourceFactory(context)
            .setLocalAdInsertionComponents(
                { imaAdsLoader },
                playerView
            )

        val player = ExoPlayer.Builder(context)
            .setMediaSourceFactory(mediaSourceFactory)
            .build()

        player.repeatMode = Player.REPEAT_MODE_OFF
        // Ready to play as soon as it is prepared; the coroutine below overrides this with pause()
        // right after prepare.
        player.playWhenReady = true

        player.addListener(object : Player.Listener {

            // Guards playNext so that STATE_ENDED and a delayed error cannot both end the intro;
            // it is re-armed each time the player reaches STATE_READY.
            private var playEnded: Boolean = false


            private fun playNext() {
                Timber.d("adstest playNext")
                if (!playEnded) {
                    playEnded = true

                    this@NowAdPlayer.progressView?.beGone()
                    adSkipEnabled = false

                    onIntroEnded()
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                when {
                    player.playbackState == ExoPlayer.STATE_READY -> {
                        playEnded = false
                    }

                    player.playbackState == ExoPlayer.STATE_ENDED -> {
                        playNext()
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                // On error, move on after a short delay on the main thread
                errorHandler.removeCallbacksAndMessages(null)
                // Clearing pending callbacks first collapses a burst of errors into a single
                // playNext 250 ms after the last one.
                errorHandler.postDelayed({ playNext() }, 250)
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                if (videoSize.width > 0 && videoSize.height > 0) {
                    // For example, 1080x1920 gives 0.5625. Zero sizes are skipped, so the ratio
                    // never becomes Infinity or NaN.
                    videoAspectRatio = videoSize.width.toFloat() / videoSize.height.toFloat()
                }
            }
        })

        this.player = player

        imaAdsLoader = ImaAdsLoader.Builder(context)
            .setImaSdkSettings(imaSdkSettingsProvider.getImaSdkSettings(context))
            .setAdEventListener { event -> onImaAdEvent(event) }
            .build().apply {
                // Must come after this.player is assigned above; otherwise the loader would be
                // attached to null.
                setPlayer(this@NowAdPlayer.player)
            }

        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        playerView.player = player

        // The close action of the fixed ad UI reports the current aspect ratio to the listener.
        adUiLayout = playerView.fixAdUi { this.adEventListener?.onClose(videoAspectRatio) }

        // The blank raw video is the content the ads are inserted before; its STATE_ENDED after
        // the ads ends the intro.
        val videoUri = RawResourceDataSource.buildRawResourceUri(R.raw.now_blank_video)

        // The ad tag lookup runs on the main thread. The player is read through the field with
        // safe calls, so if release ran meanwhile the setup is skipped.
        CoroutineScope(Dispatchers.Main).launch {

            val adTagUri = nowAdTagProvider.getAdTagUri(playerView.context, unitId)

            Timber.i("adstest onAdEvent adTagUri = $adTagUri")

            this@NowAdPlayer.player?.setMediaItem(createMediaItem(videoUri, adTagUri))
            this@NowAdPlayer.player?.prepare()

            this@NowAdPlayer.player?.let { it.syncVolume(soundButton) }

            // Leaves the prepared player paused with the play icon shown until the caller calls
            // resume.
            pause()
        }
    }

    /**
     * The ad controls show while an ad plays. Skipping is allowed once IMA reports the ad as
     * skippable; until then the skip button counts SKIP_COUNT. The intro itself ends when the blank
     * content video after the ads ends.
     */
    private fun onImaAdEvent(event: AdEvent) {
        Timber.i("adstest onAdEvent ${event.type}")
        when (event.type) {
            AdEvent.AdEventType.STARTED -> {
                progressView?.beGone()
                controlsBinding?.root?.beVisible()
                // A non-skippable ad starts a SKIP_COUNT countdown; for example, 5 reaches 0 after
                // five one-second ticks.
                adSkipCount = if (event.ad?.isSkippable == true) 0 else SKIP_COUNT
                updateSkipState()
            }
            AdEvent.AdEventType.SKIPPABLE_STATE_CHANGED -> if (event.ad?.isSkippable == true) {
                adSkipCount = 0
                updateSkipState()
            }
            // Fires once per finished ad, while ALL_ADS_COMPLETED fires after the last one.
            AdEvent.AdEventType.COMPLETED -> adEventListener?.onAdComplete(videoAspectRatio)
            AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                // Stops the countdown and hides the controls; the blank content video then plays
                // to its end.
                handler.removeCallbacksAndMessages(null)
                controlsBinding?.root?.beGone()
            }
            else -> Unit
        }
    }

    /**
     * With a null ad tag the item is just the blank video, so the intro ends when that video
     * finishes.
     */
    private fun createMediaItem(videoUri: Uri, adTagUri: Uri?): MediaItem {
        return MediaItem.Builder()
            .setUri(videoUri)
            .apply {
                adTagUri?.let {
                    setAdsConfiguration(
                        MediaItem.AdsConfiguration.Builder(adTagUri).build()
                    )
                }
            }.build()
    }

    /**
     * Re-reads the sound button first, because the user may have changed it while playback was
     * paused.
     */
    fun resume() {

        soundButton?.let {
            val soundOn: Boolean = it.isSound()
            this.adMuteButton?.mute(!soundOn)
        }

        player?.let { it.syncVolume(adMuteButton) }

        adPlayButton?.setImageResource(R.drawable.ic_unity_jw_pause)

        player?.playWhenReady = true
        player?.playbackState
        // Restarts the countdown, which only runs while the ad controls are visible.
        updateSkipState()
    }

    fun pause() {

        adPlayButton?.setImageResource(R.drawable.ic_unity_jw_play)

        player?.playWhenReady = false
        player?.playbackState
        // Stopping the tick freezes adSkipCount at its current value until resume.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The loader is detached before the player is released, and the swipe listener is cleared
     * while playerView is still set, since the lookup goes through its parent.
     */
    fun release() {
        errorHandler.removeCallbacksAndMessages(null)
        handler.removeCallbacksAndMessages(null)

        adUiLayout?.let {
            playerView?.removeView(it)
        }

        adUiLayout = null
        soundButton = null
        controlsBinding = null
        adPlayButton = null
        adMuteButton = null
        adSkipButton = null

        imaAdsLoader?.setPlayer(null)

        (playerView?.parent as? SwipeConstraintLayout)?.setOnSwipeListener(null)

        playerView?.player = null
        playerView = null
        player?.let {
            it.stop()
            it.release()
            player = null
        }
        imaAdsLoader?.release()
        imaAdsLoader = null
        progressView?.beGone()
        progressView = null
        adSkipEnabled = false
        adEventListener = null

        Timber.i("adstest onAdEvent player release()")
    }

    /**
     * Separate handlers let pause cancel the countdown without dropping a pending error step, and
     * the reverse.
     */
    private val errorHandler = Handler(Looper.getMainLooper())
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Polls once per second, but only while the ad controls are visible, counting the skip
     * countdown down by one each second. Removing pending callbacks first keeps a single loop
     * running; pause stops it.
     */
    private fun updateSkipState() {
        val adShouldEnableButton = controlsBinding?.root?.isVisible == true

        if (adShouldEnableButton) {
            handler.removeCallbacksAndMessages(null)
            // A null result leaves adSkipEnabled unchanged.
            updateSkipAdState(adSkipButton, adSkipCount)?.let {
                adSkipEnabled = it
            }

            handler.postDelayed({
                // Each tick lowers the count by one and re-checks, so the button state follows the
                // countdown.
                adSkipCount--
                updateSkipState()
            }, 1000L)
        }
    }

    /**
     * Every callback receives the current video width/height ratio.
     */
    interface AdEventListener {

        fun onClose(
            videoAspectRatio: Float,
        )

        fun onAdComplete(videoAspectRatio: Float)

        fun onSkipAd(videoAspectRatio: Float)
    }

    private companion object {
        /**
         * Length of the fallback skip countdown, in one-second ticks.
         */
        const val SKIP_COUNT = 5
    }
}
