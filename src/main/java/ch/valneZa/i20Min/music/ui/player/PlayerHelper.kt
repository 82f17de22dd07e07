/*
 * PlayerHelper drives one player view in two modes, chosen by the view's type. A MediaPlayerView
 * is a full-screen panel that slides in and out by changing translationY. Any other view is a
 * compact bar that opens and closes by switching its height between WRAP_CONTENT and 0.
 * setupPlayerHelper wires the clicks, which forward actions to an activity-scoped
 * MediaPlayerViewModel. The first showPlayer call places the view and subscribes to three LiveData
 * streams, and each update is posted to the view and run inside runCatching. Metadata updates set
 * the maximum of the progress and seek bars from the duration, and position updates then fill
 * those bars.
 */
package ch.valneZa.i20Min.music.ui.player

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import ch.valneZa.i20Min.base.R as BaseR
import ch.valneZa.i20Min.music.R
import ch.valneZa.i20Min.music.domain.common.EMPTY_PLAYBACK_STATE
import ch.valneZa.i20Min.music.domain.common.PlaybackState
import ch.valneZa.i20Min.music.domain.media.extensions.isHistoryPreview
import ch.valneZa.i20Min.music.domain.media.extensions.isNothingPlaying
import ch.valneZa.i20Min.music.domain.media.extensions.isPodcast
import ch.valneZa.i20Min.music.domain.media.extensions.isRadioStation
import ch.valneZa.i20Min.music.domain.media.extensions.metaDurationSec
import ch.valneZa.i20Min.music.misc.extensions.getCurrentPositionTimestamp
import ch.valneza.unity.ui.base.misc.extensions.beInvisible
import ch.valneza.unity.ui.base.misc.extensions.beInvisibleIf
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import ch.valneza.unity.ui.base.misc.extensions.getScreenHeight
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder
import utils.getTranslationYAnimator
import utils.openBluetoothSettings

/**
 * playIcon and pauseIcon are drawable resource ids that updatePlaybackState sets on the play/pause
 * button: pauseIcon while playing, playIcon otherwise.
 */
class PlayerHelper(
    private val playerView: View,
    private val playIcon: Int,
    private val pauseIcon: Int
) {

    /**
     * Scoped to the hosting activity, so anything else that asks that activity's provider gets the
     * same instance; the cast throws on first access if the view's context is not a
     * FragmentActivity.
     */
    private val mediaPlayerViewModel: MediaPlayerViewModel
            by lazy {
                ViewModelProvider(playerView.context as FragmentActivity).get(
                    MediaPlayerViewModel::class.java
                )
            }

    /**
     * Null items pass the filter, but updatePlayerMetadata does nothing for null, so in practice
     * only items that are not "nothing playing" change the UI.
     */
    private val nowPlayingObserver = Observer<MediaItem?> {
        if (it == null || !it.isNothingPlaying())
            playerView.post {
                runCatching {
                    updatePlayerMetadata(it)
                }
            }
    }

    /**
     * Set on the first showPlayer call so the view is placed and setupViewModel subscribes only
     * once.
     */
    private var wasInitialized: Boolean = false
    private var translationAnimationListener: ValueAnimator.AnimatorUpdateListener? = null

    /**
     * The big player slides down by its own height from wherever it is, and only that mode calls
     * onHide; the bar collapses to zero height; both modes then report lost focus.
     */
    fun hidePlayer() {
        if (isBigPlayer()) {
            playerView
                .getTranslationYAnimator(
                    playerView.translationY, playerView.height.toFloat(),
                    PLAYER_ANIMATION_DURATION, updateListener = translationAnimationListener
                ).start()
            mediaPlayerViewModel.onHide()
        } else {
            val layoutParams = playerView.layoutParams
            layoutParams.height = 0
            // Reassigning layoutParams requests a new layout; changing the height field alone
            // would not resize the view.
            playerView.layoutParams = layoutParams
        }
        mediaPlayerViewModel.onFocusLost()
    }

    fun beforeShow(){
        mediaPlayerViewModel.onFocusRequest()
    }

    /**
     * The big player counts as open only when fully slid in at translationY 0, so this returns
     * false while it is still animating; the bar counts as open only at WRAP_CONTENT height.
     */
    fun isOpened() = if (isBigPlayer()) {
        playerView.isVisible() && playerView.translationY == 0f
    } else {
        playerView.isVisible() && playerView.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun setupPlayerHelper() {
        // Every lookup is null-safe, so a layout without a given button just skips that listener.
        playerView.findViewById<View>(R.id.vpHideImageView)?.setOnClickListener { hidePlayer() }
        playerView.findViewById<View>(R.id.vpCloseImageView)?.setOnClickListener {
            mediaPlayerViewModel.stopMediaPlayback(true)
            hidePlayer()
        }
        playerView.findViewById<View>(R.id.vpPlayPauseImageView)
            ?.setOnClickListener { mediaPlayerViewModel.playPauseCurrentMedia() }
        playerView.findViewById<View>(R.id.vpLikeImageView)?.setOnClickListener {
            mediaPlayerViewModel.likeChannelCurrentTrack()
        }
        playerView.findViewById<View>(R.id.radioAirImageView)
            ?.setOnClickListener { view ->
                view?.context?.let { openBluetoothSettings(it) }
            }
        // The catalog label starts hidden; in big mode updatePlayerMetadata shows it again for
        // podcasts and history previews.
        playerView.findViewById<View>(R.id.vpCatalogTextView)?.beInvisible()
        playerView
            .findViewById<View>(R.id.vpCatalogTextView)
            ?.setOnClickListener {
                hidePlayer()
                // Navigation waits for one animation duration (200 ms) so that it runs after the
                // hide slide has finished.
                playerView.postDelayed({
                    mediaPlayerViewModel.navigateToMusicSection()
                }, PLAYER_ANIMATION_DURATION)
            }
        if (!isBigPlayer()) {
            setupSmallPlayer()
        } else {
            setupBigPlayer()
        }
    }

    fun showPlayer() {
        if (!wasInitialized) {
            wasInitialized = true
            updatePlayerSize()
            setupViewModel()
        }
        // Posted so the move runs from the view's queue after updatePlayerSize has placed the
        // view; the big player decelerates from its current offset to 0.
        playerView.post {
            if (isBigPlayer()) {
                playerView
                    .getTranslationYAnimator(
                        playerView.translationY, 0f,
                        PLAYER_ANIMATION_DURATION,
                        DecelerateInterpolator(),
                        updateListener = translationAnimationListener
                    )
                    .start()
            } else {
                playerView.layoutParams = playerView.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
            }
        }
    }

    /**
     * Parks a closed big player one screen height below its place before making it visible, so it
     * slides in from off-screen; with a 2000 px screen, translationY becomes 2000.
     */
    fun updatePlayerSize() {
        if (isBigPlayer() && !isOpened()) {
            playerView.translationY = playerView.context.getScreenHeight().toFloat()
            playerView.beVisible()
        }
    }

    /**
     * The mode depends only on the concrete type of the view passed in.
     */
    private fun isBigPlayer() = playerView is MediaPlayerView

    private fun setupBigPlayer() {
        playerView.findViewById<View>(R.id.vpPlaylistImageView)?.setOnClickListener {
            hidePlayer()
            mediaPlayerViewModel.openPlayerHistory()
        }

        playerView.findViewById<View>(R.id.vpPodcastEpisodesImageView)?.setOnClickListener {
            // For a history preview this button reopens the history and leaves the player shown;
            // otherwise it shows the episodes and hides the player.
            if (mediaPlayerViewModel.nowPlaying.value?.isHistoryPreview() == true) {
                mediaPlayerViewModel.openPlayerHistory()
            } else {
                mediaPlayerViewModel.showPodcastEpisodes(playerView)
                hidePlayer()
            }
        }

        playerView.findViewById<View>(R.id.vpSeekBackImageView)?.setOnClickListener {
            mediaPlayerViewModel.seekBack()
        }
        playerView.findViewById<View>(R.id.vpSeekForwardImageView)?.setOnClickListener {
            mediaPlayerViewModel.seekForward()
        }

        playerView.findViewById<SeekBar>(R.id.vpSeekBar)
            ?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // This fires for user drags and also when updateMediaPosition sets progress, so
                // the time label follows both.
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    updatePlaybackTime(progress.toLong())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                // A seek is sent only when the drag ends, not during it.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    mediaPlayerViewModel.dragProgressStopped(seekBar?.progress)
                }
            })
    }

    private fun setupSmallPlayer() {
        // Tapping the bar while a radio station plays goes to the music section instead of opening
        // the full player.
        playerView.setOnClickListener {
            if (mediaPlayerViewModel.currentMetadata.isRadioStation()) {
                mediaPlayerViewModel.navigateToMusicSection()
            } else {
                mediaPlayerViewModel.openMediaPlayer()
            }
        }
    }

    private fun setupViewModel() {
        with(mediaPlayerViewModel) {
            // All three observers are tied to the activity lifecycle; the non-null assertion on
            // the position stream throws for null, and runCatching then swallows the error.
            nowPlaying.observe(
                (playerView.context as FragmentActivity),
                nowPlayingObserver
            )
            playbackState.observe((playerView.context as FragmentActivity), Observer {
                playerView.post {
                    runCatching {
                        updatePlaybackState(it ?: EMPTY_PLAYBACK_STATE)
                    }
                }
            })
            mediaPositionSeconds.observe((playerView.context as FragmentActivity), Observer {
                playerView.post {
                    runCatching {
                        updateMediaPosition(it!!)
                    }
                }
            })
        }
    }

    /**
     * The position is used directly as bar progress, so it must be in the same units as the
     * duration that updateUI sets as max.
     */
    private fun updateMediaPosition(position: Long) {
        updatePlaybackTime(position)
        playerView.findViewById<ProgressBar>(R.id.vpProgressBar)?.progress = position.toInt()
        playerView.findViewById<SeekBar>(R.id.vpSeekBar)?.progress = position.toInt()
    }

    private fun updatePlaybackState(playbackState: PlaybackState) {
        // While buffering, the spinner takes the place of the play/pause and air buttons.
        playerView.findViewById<View>(R.id.vpBufferingProgressBar)
            ?.beVisibleIf(playbackState.isBuffering)
        playerView.findViewById<View>(R.id.vpPlayPauseImageView)
            ?.beVisibleIf(!playbackState.isBuffering)
        playerView.findViewById<View>(R.id.radioAirImageView)
            ?.beVisibleIf(!playbackState.isBuffering)
        val mediaIcon = if (playbackState.isPlaying) pauseIcon else playIcon
        playerView.findViewById<ImageView>(R.id.vpPlayPauseImageView)
            ?.setImageResource(mediaIcon)
    }

    private fun updatePlaybackTime(position: Long) {
        val progressBar = playerView.findViewById<ProgressBar>(R.id.vpProgressBar)
        // When a progress bar exists but its max is still 0, for example with no duration yet or
        // after the marker case below, the label stays at zero whatever position arrives.
        if (progressBar != null && progressBar.max == 0) {
            playerView.findViewById<TextView>(R.id.vpPlayTimeTextView)
                ?.text = 0L.getCurrentPositionTimestamp()
            return
        }
        playerView.findViewById<TextView>(R.id.vpPlayTimeTextView)?.text =
            position.getCurrentPositionTimestamp()
    }

    private fun updatePlayerMetadata(mediaItem: MediaItem?) {
        // displayTitle goes in as title, artist as subtitle and albumTitle as displayTitle, so see
        // updateUI for which field lands in which view.
        mediaItem?.mediaMetadata?.let { metaData ->
            updateUI(
                metaData.displayTitle,
                metaData.artist,
                metaData.albumTitle,
                mediaItem.metaDurationSec()
            )
            // Artwork is loaded only when the display title lacks the "adwData=" marker.
            if (metaData.displayTitle?.contains("adwData=") != true) {
                playerView.findViewById<ImageView>(R.id.vpPreviewImageView)?.loadImageWithPlaceholder(
                    url = metaData.artworkUri.toString(), fadeIn = true
                )
            }
            // Radio stations get the passive progress bar plus the playlist and like buttons;
            // other media get the seek bar, the seek buttons and the episodes button.
            if (isBigPlayer()) {
                val isRadioStation = mediaItem.isRadioStation()
                val isPodcast = mediaItem.isPodcast()
                playerView.findViewById<View>(R.id.vpAdGroup)
                    ?.beVisibleIf(mediaItem.isHistoryPreview())
                playerView.findViewById<TextView>(R.id.vpAdTitleTextView)?.text =
                    playerView.context.getString(BaseR.string.SongPreview)
                playerView.findViewById<View>(R.id.vpPodcastEpisodesImageView)
                    ?.beVisibleIf(!isRadioStation)
                playerView.findViewById<View>(R.id.vpProgressBar)?.beVisibleIf(isRadioStation)
                playerView.findViewById<View>(R.id.vpSeekBar)?.beVisibleIf(!isRadioStation)
                playerView.findViewById<View>(R.id.vpSeekBackImageView)
                    ?.beVisibleIf(!isRadioStation)
                playerView.findViewById<View>(R.id.vpSeekForwardImageView)
                    ?.beVisibleIf(!isRadioStation)
                playerView.findViewById<View>(R.id.vpPlaylistImageView)
                    ?.beVisibleIf(isRadioStation)
                playerView.findViewById<View>(R.id.vpLikeImageView)
                    ?.beVisibleIf(isRadioStation)
                playerView.findViewById<TextView>(R.id.vpCatalogTextView)?.apply {
                    text =
                        playerView.context.getString(
                            if (isPodcast) BaseR.string.Podcasts
                            else BaseR.string.Channels
                        ).trim()
                    // The label reads Podcasts or Channels and stays visible only for podcasts or
                    // history previews.
                    beInvisibleIf(!isPodcast && !mediaItem.isHistoryPreview())
                }
            }
            // Items with the marker end with blank texts and a zero duration, which sets both bar
            // maximums to 0 and keeps the time label at zero.
            if (metaData.displayTitle?.contains("adwData=") == true) {
                updateUI("", "", "", 0L)
            }
        }
    }

    /**
     * vpTitleTextView gets the displayTitle argument; vpTrackTextView gets title, or displayTitle
     * when title is null or empty. For example, title "" with displayTitle "Album" shows "Album"
     * in both views.
     */
    private fun updateUI(
        title: CharSequence?,
        subtitle: CharSequence?,
        displayTitle: CharSequence?,
        duration: Long
    ) {
        playerView.findViewById<TextView>(R.id.vpTitleTextView)?.text = displayTitle
        playerView.findViewById<TextView>(R.id.vpTrackTextView)?.text =
            if (title.isNullOrEmpty()) displayTitle
            else title
        playerView.findViewById<TextView>(R.id.vpArtistTextView)?.text = subtitle
        // This label shows the full duration, formatted the same way as the current position.
        playerView.findViewById<TextView>(R.id.vpRemainingTimeTextView)?.text =
            duration.getCurrentPositionTimestamp()
        // Duration is narrowed to Int for both bar maximums, matching the narrowing of position in
        // updateMediaPosition.
        playerView.findViewById<ProgressBar>(R.id.vpProgressBar)?.max = duration.toInt()
        playerView.findViewById<SeekBar>(R.id.vpSeekBar)?.max = duration.toInt()
    }

    companion object {
        /**
         * In milliseconds; used for both slide animations and for the navigation delay after
         * hiding.
         */
        const val PLAYER_ANIMATION_DURATION = 200L
    }
}
