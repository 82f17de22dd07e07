/*
 * Binds a feed teaser to a radio player card. onBind attaches three observers to the
 * activity-scoped MediaPlayerViewModel, wires the play/pause, CTA and card clicks, and styles the
 * card from the teaser's goatWidgetConfig. Observer callbacks post their work onto itemView, so
 * text, artwork and icon changes run on the UI thread. Now-playing metadata and the live history
 * entry both feed updateUI, so whichever arrives last sets the title, author and artwork.
 * setParameters must come before onBind for state tracking, and onViewRecycled undoes what onBind
 * registered.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem

import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.music.domain.common.EMPTY_PLAYBACK_STATE
import ch.valneZa.i20Min.music.domain.common.PlaybackState
import ch.valneZa.i20Min.music.domain.media.extensions.isNothingPlaying
import ch.valneZa.i20Min.music.domain.model.MusicItem
import ch.valneZa.i20Min.music.ui.player.MediaPlayerViewModel
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.misc.extensions.loadImageRecycler
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder
import ch.valneza.unitystory.misc.extensions.setCompatBackgroundTintWithColor

import colors.toIntColor
import extensions.loadGifImage
import extensions.toEECTracking
import animationoptions.LoadOptions
import animationsource.AnimationSource
import nowstate.NowStateManager
import ch.valneZa.i20Min.base.R as BaseR

/**
 * playIcon and pauseIcon are drawable resource ids that updatePlaybackState swaps between; callers
 * may replace the defaults.
 */
class ItemRadioWidgetViewHolder(
    val binding: RadioWidgetBinding,
    private val playIcon: Int = R.drawable.ic_radio_widget_play,
    private val pauseIcon: Int = R.drawable.ic_radio_widget_pause,
) : BaseArticleTeaserHolder(binding.root) {

    /**
     * Fallback text for both the song and author lines when no title or artist is known.
     */
    private val defaultTitle = binding.root.context.getString(BaseR.string.Audio)

    /**
     * Scoped to the hosting activity, so all holders share one instance; the cast throws if the
     * view's context is not itself a FragmentActivity.
     */
    private val mediaPlayerViewModel by lazy {
        ViewModelProvider(itemView.context as FragmentActivity).get(MediaPlayerViewModel::class.java)
    }

    private val nowPlayingObserver = Observer<MediaItem?> {
        // A null item passes this check, but updatePlayerMetadata then returns without touching
        // the views; only a non-null item reporting nothing playing is dropped here.
        if (it != null && it.isNothingPlaying()) return@Observer

        itemView.post { updatePlayerMetadata(it) }
    }

    /**
     * The null check covers a null value that LiveData can still deliver despite the non-null
     * type; EMPTY_PLAYBACK_STATE then selects the play icon.
     */
    val playBackStateObserver = Observer<PlaybackState> {
        itemView.post { updatePlaybackState(it ?: EMPTY_PLAYBACK_STATE) }
    }

    private val historyObserver = Observer<List<MusicItem>> {
        itemView.post { onHistoryChanged(it) }
    }

    /**
     * While null, the animation frame is neither added to nor removed from state tracking.
     */
    private var stateManager: NowStateManager? = null

    fun setParameters(stateManager: NowStateManager? = null) {
        this.stateManager = stateManager
    }

    /**
     * The activity is the lifecycle owner, so these stay attached until the activity is destroyed
     * or onViewRecycled removes them; once started, LiveData delivers the latest value on attach,
     * so a fresh bind shows current state at once.
     */
    private fun setupViewModel() {
        mediaPlayerViewModel.nowPlaying.observe(itemView.context as FragmentActivity, nowPlayingObserver)
        mediaPlayerViewModel.playbackState.observe(itemView.context as FragmentActivity, playBackStateObserver)
        mediaPlayerViewModel.historyItems.observe(itemView.context as FragmentActivity, historyObserver)
    }

    private fun updatePlaybackState(playbackState: PlaybackState) {
        // runCatching swallows any failure, leaving the previous icon; the teaser's play button
        // colors are re-applied on each state change when the bound item is an ArticleTeaser.
        runCatching {
            binding.vpPlayPauseImageView?.setImageResource(if (playbackState.isPlaying) pauseIcon else playIcon)
            (this.item as? ArticleTeaser)?.let { setPlayButton(it) }
        }
    }

    // Shows the first live entry of the history, or the default texts when there is none
    fun onHistoryChanged(list: List<MusicItem>?) {
        runCatching {
            // Entries with isLive false or null are skipped, e.g. [old(false), a(true), b(true)]
            // shows a; a null or empty list shows defaultTitle twice and passes a null URL.
            val current: MusicItem? = list?.asSequence()?.firstOrNull { it.isLive == true }
            updateUI(
                title = current?.track,
                author = current?.artist,
                logoUrl = current?.preview
            )
        }
    }

    private fun updatePlayerMetadata(mediaItem: MediaItem?) {
        runCatching {
            // Null item or metadata ends the update here, leaving the current texts.
            val metadata = mediaItem?.mediaMetadata ?: return@runCatching
            // Metadata carrying ad data falls back to the default texts
            if (metadata.displayTitle?.contains("adwData=") == true) {
                updateUI(
                    title = null,
                    author = null,
                    logoUrl = null
                )
                // runCatching is inline, so this returns from updatePlayerMetadata itself and
                // skips the update below.
                return
            }
            updateUI(
                title = metadata.displayTitle,
                author = metadata.artist,
                logoUrl = metadata.artworkUri?.toString()
            )
        }
    }

    /**
     * A null title or author falls back to defaultTitle, while a null logoUrl is passed on to
     * loadImageWithPlaceholder as is.
     */
    private fun updateUI(title: CharSequence?, author: CharSequence?, logoUrl: String?) {
        binding.itrcSongTextView?.text = title ?: defaultTitle
        binding.itrcAuthorTextView?.text = author ?: defaultTitle
        binding.vpPreviewImageView?.loadImageWithPlaceholder(
            url = logoUrl,
            forceLoadNow = true
        )
    }

    /**
     * Must run when the holder is recycled; otherwise the activity-scoped LiveData keeps these
     * observers, and through them this holder and its binding, alive and still posting updates.
     */
    fun onViewRecycled() {
        mediaPlayerViewModel.nowPlaying.removeObserver(nowPlayingObserver)
        mediaPlayerViewModel.playbackState.removeObserver(playBackStateObserver)
        mediaPlayerViewModel.historyItems.removeObserver(historyObserver)
        binding.widgetAnimationFrame?.onViewRecycled()
        binding.widgetAnimationFrame?.let { stateManager?.removeForStateTracking(it) }
    }

    /**
     * Each bind re-registers the same observer instances with the same owner, which LiveData
     * ignores rather than adding twice.
     */
    override fun onBind(item: FeedItem?) {
        super.onBind(item)
        setupViewModel()

        mediaPlayerViewModel.refreshContent(true)
        binding.vpPlayPauseImageView?.setOnClickListener {
            // Playing calls playPauseCurrentMedia; paused with a non-empty lastPlayedMetadata
            // mediaId calls it too; anything else, including a missing playbackState, starts
            // playRadio.
            val isPlaying = mediaPlayerViewModel.playbackState.value?.isPlaying ?: false
            if (isPlaying) {
                mediaPlayerViewModel.playPauseCurrentMedia(false)
            } else {
                val isPaused = mediaPlayerViewModel.playbackState.value?.isPaused?:false
                if (isPaused && mediaPlayerViewModel.lastPlayedMetadata?.mediaId?.isNotEmpty() == true) {
                    mediaPlayerViewModel.playPauseCurrentMedia(false)
                } else {
                    mediaPlayerViewModel.playRadio(false)
                }
            }
            (itemView.context.getActivity() as? MainActivity)?.let { it.eecTrackingManager.get()?.onRadioWidgetClicked(item?.toEECTracking()) }
        }

        // Opens the link from the teaser's content goatWidgetConfig and records an outbound and a
        // widget click; all of it is skipped if the context does not resolve to MainActivity.
        binding.widgetButton?.setOnClickListener {
            (itemView.context.getActivity() as? MainActivity)?.let {
                it.navigator.get()?.openInternalBrowser((item as? ArticleTeaser)?.content?.goatWidgetConfig?.link)
                it.unityTrackingManager.get()?.trackOutboundLinkClick()
                it.eecTrackingManager.get()?.onRadioWidgetClicked(item?.toEECTracking())
            }
        }

        // Taps elsewhere on the card are only tracked.
        itemView.setOnClickListener {
            (itemView.context.getActivity() as? MainActivity)?.let { it.eecTrackingManager.get()?.onRadioWidgetClicked(item?.toEECTracking()) }
        }

        bindAnimationFrame(item)
    }

    private fun bindAnimationFrame(item: FeedItem?) {
        // Registered before the ArticleTeaser check, so even a non-teaser item puts the frame
        // under tracking until onViewRecycled removes it.
        binding.widgetAnimationFrame?.let { stateManager?.addForStateTracking(it) }
        val data = item as? ArticleTeaser ?: return

        setBackground(data)

        setBackgroundImage(data)

        setTitle(data)

        setCtaButton(data)

        setLiveTitle(data)

        setPlayButton(data)
    }

    private fun setBackground(data: ArticleTeaser) {
        // Each style setter applies a color only when the config value converts through
        // toIntColor; otherwise the view keeps its current color.
        data.goatWidgetConfig?.layoutSettings?.backgroundColor?.toIntColor()?.let { binding.irMainView?.setCardBackgroundColor(it) }
    }

    private fun setBackgroundImage(data: ArticleTeaser) {
        val goatWidgetConfig = data.goatWidgetConfig
        val imageUrl = goatWidgetConfig?.layoutSettings?.backgroundImage

        // useAnimation without a gifAnimationLink plays the animation URL, looping and
        // autoplaying; with a link, the gif loads into the image frame; without useAnimation, the
        // image frame shows a non-empty backgroundImage.
        if (data.goatWidgetConfig?.useAnimation == true) {
            if( data.goatWidgetConfig?.gifAnimationLink.isNullOrEmpty()) {
                binding.widgetAnimationFrame?.beVisible()
                binding.widgetImageFrame?.beGone()

                binding.widgetAnimationFrame?.loadConfigIfNeed(
                    LoadOptions.Builder().setAutoplay(true).setLoop(true)
                        .setSource(AnimationSource.UrlSource(data.goatWidgetConfig?.animation.orEmpty()))
                        .build()
                )
            } else {
                binding.widgetAnimationFrame?.beGone()
                binding.widgetImageFrame?.beVisible()
                binding.widgetImageFrame?.apply {
                    loadGifImage(data.goatWidgetConfig?.gifAnimationLink)
                }
            }
        } else {
            // An empty or missing backgroundImage still shows the image frame but loads nothing
            // into it.
            if(imageUrl?.isNotEmpty() == true) {
                binding.widgetAnimationFrame?.beGone()
                binding.widgetImageFrame?.loadImageRecycler(imageUrl)
                binding.widgetImageFrame?.beVisible()
            } else {
                binding.widgetAnimationFrame?.beGone()
                binding.widgetImageFrame?.beVisible()
            }
        }
    }

    private fun setCtaButton(data: ArticleTeaser) {
        val ctaConfig = data.goatWidgetConfig?.layoutSettings?.ctaConfig

        ctaConfig?.textColor?.toIntColor()?.let { binding.widgetButton?.setTextColor(it) }

        ctaConfig?.backgroundColor?.toIntColor()?.let { binding.widgetButton?.setCompatBackgroundTintWithColor(it) }
    }

    private fun setLiveTitle(data: ArticleTeaser) {
        val liveConfig = data.goatWidgetConfig?.layoutSettings?.liveConfig

        liveConfig?.textColor?.toIntColor()?.let { binding.itrcLiveTextView?.setTextColor(it) }

        liveConfig?.backgroundColor?.toIntColor()?.let { binding.itrcLiveTextView?.setCompatBackgroundTintWithColor(it) }
    }

    /**
     * Also called from updatePlaybackState, so these tints are set again whenever the playback
     * state changes.
     */
    private fun setPlayButton(data: ArticleTeaser) {
        val playBtnConfig = data.goatWidgetConfig?.layoutSettings?.playButtonConfig

        playBtnConfig?.backgroundColor?.toIntColor()?.let { binding.vpPlayPauseImageView?.setCompatBackgroundTintWithColor(it) }

        playBtnConfig?.iconColor?.toIntColor()?.let { binding.vpPlayPauseImageView?.setColorFilter(it) }
    }

    private fun setTitle(data: ArticleTeaser) {
        val titleConfig = data.goatWidgetConfig?.layoutSettings?.titleConfig

        titleConfig?.textColor?.toIntColor()?.let { binding.widgetTitle?.setTextColor(it) }

        // The icon is loaded only when titleConfig provides one.
        titleConfig?.icon?.let { binding.widgetIcon?.loadImageRecycler(it) }
    }
}
