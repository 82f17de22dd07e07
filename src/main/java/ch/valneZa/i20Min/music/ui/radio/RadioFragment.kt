/*
 * Drives the radio screen: a header card for the radio channel or the current track, above a list
 * of history tracks and ads. Two activity-scoped view models feed it. MediaPlayerViewModel
 * supplies history items, the now-playing media, playback state and position, while RadioViewModel
 * supplies the now-playing MusicItem and the radio item to start. Every observer posts its update
 * to the header card, which switches between an overview mode (channel title, thumbnail, play
 * button) and a song-details mode (author, song, progress, times). The nowPlaying and
 * playbackState observers are added with observeForever during onViewCreated and removed in
 * onDestroyView, and ad content follows resume, pause and view destruction.
 */
package ch.valneZa.i20Min.music.ui.radio

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import app.ui.BaseFragment
import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.music.databinding.FragmentMusicChannelsBinding
import ch.valneZa.i20Min.music.domain.common.EMPTY_PLAYBACK_STATE
import ch.valneZa.i20Min.music.domain.common.PlaybackState
import ch.valneZa.i20Min.music.domain.media.extensions.isHistoryPreview
import ch.valneZa.i20Min.music.domain.media.extensions.isNothingPlaying
import ch.valneZa.i20Min.music.domain.media.extensions.isPodcast
import ch.valneZa.i20Min.music.domain.media.extensions.isRadioStation
import ch.valneZa.i20Min.music.domain.media.extensions.metaDurationSec
import ch.valneZa.i20Min.music.domain.model.MusicItem
import ch.valneZa.i20Min.music.misc.extensions.getCurrentPositionTimestamp
import ch.valneZa.i20Min.music.misc.utils.getRadioMediaId
import ch.valneZa.i20Min.music.ui.player.MediaPlayerViewModel
import ch.valneza.tmn.data.models.local.music.MusicItemType
import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking
import ch.valneza.unity.domain.usecases.analytics.model.RadioKilkaya
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.getDrawableCompat
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.misc.extensions.getColorCompat
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder
import ch.valneza.unity.ui.misc.prefetch.PrefetchingLayoutManager
import ch.valneza.unity.ui.misc.prefetch.PrefetchingLinearLayoutManager
import ch.valneza.unitystory.misc.extensions.tintProgressBar
import androidx.media3.common.MediaItem
import config.AppConfig
import utils.openBluetoothSettings

class RadioFragment : BaseFragment(FragmentMusicChannelsBinding::inflate) {

    /**
     * Casts the base class binding to this screen's type; the JvmName keeps the generated getter
     * from clashing with the inherited getBinding().
     */
    val binding: FragmentMusicChannelsBinding
        @JvmName("getTypedBinding") get() = getBinding() as FragmentMusicChannelsBinding

    /**
     * These lateinit fields must be assigned before onViewCreated and onResume read them, or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var fbConfigValuesProvider: FirebaseConfigValuesProvider

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var adStateManager: AdStateManager

    lateinit var kilkayaTracking: KilkayaTracking

    /**
     * Both view models are scoped to the activity, and viewModelFactory is read only on first
     * access, so it must be set by then.
     */
    private val radioViewModel: RadioViewModel by activityViewModels { viewModelFactory }
    private val musicPlayerViewModel: MediaPlayerViewModel by activityViewModels { viewModelFactory }

    /**
     * Built lazily on the fragment instance, so the same adapter is re-attached when the view is
     * recreated.
     */
    private val historyAdapter: MusicItemsListAdapter by lazy { createHistoryAdapter() }
    /**
     * Shared by reference with RadioDividerItemDecorator in prepareList; the history observer
     * clears and refills it in place so the decorator sees current items without being rebuilt.
     */
    private val historyItems: MutableList<MusicItem> = mutableListOf()

    private fun createHistoryAdapter(): MusicItemsListAdapter {
        return MusicItemsListAdapter(
            itemClick = { item -> radioItemClick(item) },
            adStateManagerProvider = { adStateManager },
        ).apply {
            // Items inserted at index 0 scroll the list back to the top; inserts further down
            // leave the scroll position alone.
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    if (positionStart == 0) scrollToTop()
                }
            })
        }
    }

    /**
     * Order matters: the adapter is attached and the list prepared before the observers start, and
     * the progress bar stays visible until history arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        when (val b = binding) {
            is FragmentMusicChannelsBinding -> {
                b.fmcList.adapter = historyAdapter
            }
        }
        prepareList()
        when (val b = binding) {
            is FragmentMusicChannelsBinding -> {
                b.fmcProgressBar.beVisible()
            }
        }

        setupViewModels()

        when (val b = binding) {
            is FragmentMusicChannelsBinding -> {
                // Pull-to-refresh reloads both view models; the spinner is cleared at once instead
                // of waiting for the data.
                b.fmcSwipeRefresh.setOnRefreshListener {
                    radioViewModel.refreshContent()
                    musicPlayerViewModel.refreshContent(true)
                    binding.fmcSwipeRefresh.isRefreshing = false
                }
            }
        }

        // Passing true requests a history reload (the parameter is updateHistory, as onResume
        // shows).
        musicPlayerViewModel.refreshContent(true)
        // Each emission replaces historyItems wholesale; a null list leaves it empty.
        musicPlayerViewModel.historyItems.observe(viewLifecycleOwner) { historyTracks ->
            historyItems.clear()
            historyTracks?.let { historyItems.addAll(it) }

            when (val b = binding) {
                is FragmentMusicChannelsBinding -> {
                    // An empty or null history keeps the progress bar visible, except in the
                    // Lessentiel version, where it is hidden regardless.
                    if (historyTracks?.isNotEmpty() == true || AppConfig.isLessentielVersion) {
                        b.fmcProgressBar.beGone()
                    }
                }
            }

            // Runs before submitList, so the isSelected flags are already set when the adapter
            // binds the items.
            updateHistorySelectedState(historyTracks)

            historyAdapter.submitList(historyTracks)
            binding.newTopRadioChannel.root.isVisible = true

            (binding.fmcList.layoutManager as? PrefetchingLayoutManager)?.run {
                // Passes the indices of AD items plus a preload range from remote config. Example:
                // types [TRACK, AD, TRACK, AD] give [1, 3]; a missing config gives range 0.
                updatePrefetchPositions(
                    historyTracks?.mapIndexedNotNull { index, track -> index.takeIf { track.type == MusicItemType.AD } }
                        ?: emptyList(),
                    fbConfigValuesProvider.adConfig?.hybridAd?.preloadRange ?: 0
                )
            }
        }

        setupNowPlayingViewModel()
        ensureLessentielLayout()
    }

    /**
     * Posted so it runs after pending layout; isAdded guards against the post running after the
     * fragment is removed, and any exception is dropped.
     */
    override fun scrollToTop() {
        view?.post {
            try {
                if (!isAdded) return@post
                when (val b = binding) {
                    is FragmentMusicChannelsBinding -> {
                        b.fmcList.scrollToPosition(0)
                        // Also resets an enclosing scroll view when the layout has one with that
                        // id.
                        b.root.findViewById<View>(R.id.fmcScrollView)?.scrollTo(0, 0)
                    }
                }
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    /**
     * Called after each header update so that in the Lessentiel version these visibilities
     * override whatever the display methods just set.
     */
    private fun ensureLessentielLayout() {
        if (AppConfig.isLessentielVersion) {
            when (val b = binding) {
                is FragmentMusicChannelsBinding -> {
                    b.newTopRadioChannel.run {
                        itrcChannelTitleTextView.beGone()
                        itrcAuthorTextView.beGone()
                        itrcSongTextView.beVisible()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        radioViewModel.fragmentResumed()
        adStateManager.startAdContent()

        // updateHistory = false means resuming only refreshes the player state; history reloads on
        // view creation and swipe refresh.
        musicPlayerViewModel.refreshContent(updateHistory = false)
        musicPlayerViewModel.refreshUI()

        trackRadioFragment()
    }

    override fun onPause() {
        super.onPause()

        adStateManager.pauseAdContent()
    }

    /**
     * observeForever observers are not tied to the view lifecycle, so they are removed here before
     * the binding goes away.
     */
    override fun onDestroyView() {
        adStateManager.destroyAdContent()
        removeObservers()
        super.onDestroyView()
    }

    /**
     * Removes every decoration by repeatedly deleting index 0, because the indices shift after
     * each removal. prepareList then adds a fresh decorator and layout manager, so decorators
     * never stack.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (val b = binding) {
            is FragmentMusicChannelsBinding -> {
                repeat(b.fmcList.itemDecorationCount) {
                    b.fmcList.removeItemDecorationAt(0)
                }
            }
        }
        prepareList()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Passes true when the fragment becomes visible and false when it is hidden.
        musicPlayerViewModel.hideMiniPlayer(!hidden)
    }

    /** Pauses or resumes the current media (SwitchingClickListener kind 0, like the pause button). */
    fun onPlayPauseClick() {
        musicPlayerViewModel.playPauseCurrentMedia()
    }

    private fun removeObservers() {
        musicPlayerViewModel.nowPlaying.removeObserver(nowPlayingObserver)
        musicPlayerViewModel.playbackState.removeObserver(playbackStateObserver)
    }

    /**
     * Wires the header card's buttons and progress tint, then starts the observers that keep the
     * card in sync with the player.
     */
    private fun setupNowPlayingViewModel() {
        when (val b = binding) {
            is FragmentMusicChannelsBinding -> {
                b.newTopRadioChannel.run {
                    // Resumes only when playback is paused and lastPlayedMetadata has a non-empty
                    // mediaId; every other case starts the radio stream.
                    irhPlayImageView.setOnClickListener {
                        // resume the paused media if there is one, otherwise start the radio
                        musicPlayerViewModel.playbackState.value?.takeIf { state ->
                            state.isPaused &&
                                    musicPlayerViewModel.lastPlayedMetadata != null &&
                                    musicPlayerViewModel.lastPlayedMetadata?.mediaId?.isNotEmpty() == true
                        }?.let {
                            musicPlayerViewModel.playPauseCurrentMedia()
                            return@setOnClickListener
                        }

                        playRadio()
                    }
                    irhPauseImageView.setOnClickListener {
                        musicPlayerViewModel.playPauseCurrentMedia()
                    }
                    // The air icon opens the system Bluetooth settings.
                    radioAirImageView.setOnClickListener { clickedView ->
                        clickedView?.context?.let { openBluetoothSettings(it) }
                    }
                    radioLikeImageView.setOnClickListener { musicPlayerViewModel.likeChannelCurrentTrack() }
                    itrcPlaybackProgress.run {
                        tintProgressBar(
                            playedColor = itrcPlaybackProgress.context.getColorCompat(R.color.music_new_section_light_color),
                            playableColor = itrcPlaybackProgress.context.getColorCompat(R.color.music_new_75_white)
                        )
                    }
                }
            }
        }

        // These observers stay active beyond the view lifecycle; removeObservers, called in
        // onDestroyView, is the matching teardown.
        musicPlayerViewModel.nowPlaying.observeForever(nowPlayingObserver)
        musicPlayerViewModel.playbackState.observeForever(playbackStateObserver)

        // Position updates are posted to the card; a null position throws inside runCatching and
        // that update is dropped.
        musicPlayerViewModel.mediaPositionSeconds.observe(viewLifecycleOwner) { position ->
            binding.newTopRadioChannel.root.post {
                kotlin.runCatching {
                    updateMediaPosition(position!!)
                }
            }
        }
    }

    /**
     * Held as a field so the same instance can be removed later. Media that reports nothing
     * playing is skipped so the card keeps its last metadata; null still reaches
     * updatePlayerMetadata, which ignores it.
     */
    private val nowPlayingObserver = Observer<MediaItem?> { nowPlaying ->
        nowPlaying?.let { if (it.isNothingPlaying()) return@Observer }
        when (val b = binding) {
            is FragmentMusicChannelsBinding -> {
                b.newTopRadioChannel.root.post {
                    kotlin.runCatching {
                        updatePlayerMetadata(nowPlaying)
                    }
                }
            }
        }
    }

    /**
     * A null state is replaced with EMPTY_PLAYBACK_STATE before the card is updated.
     */
    private val playbackStateObserver = Observer<PlaybackState> { playbackState ->
        when (val b = binding) {
            is FragmentMusicChannelsBinding -> {
                b.newTopRadioChannel.root.post {
                    kotlin.runCatching {
                        updatePlaybackState(playbackState ?: EMPTY_PLAYBACK_STATE)
                    }
                }
            }
        }
    }

    /**
     * Cases are checked in order. No media or a podcast shows the main card. A paused history
     * preview only swaps to the play button and returns early, skipping ensureLessentielLayout.
     * Playing shows song details, with the pause button hidden while buffering. Ended replays the
     * player's previous item, and anything else shows the main card.
     */
    private fun updatePlaybackState(playbackState: PlaybackState) {
        when (val b = binding) {
            is FragmentMusicChannelsBinding -> {
                b.newTopRadioChannel.run {
                    val nowPlaying = musicPlayerViewModel.nowPlaying.value
                    when {
                        nowPlaying == null
                            || nowPlaying.isPodcast() -> {
                            displayRadioMainCard()
                        }

                        playbackState.isPaused && nowPlaying.isHistoryPreview() -> {
                            b.newTopRadioChannel.run {
                                irhPlayImageView.beVisible()
                                irhPauseImageView.beGone()
                            }
                            return
                        }

                        playbackState.isPlaying -> {
                            itrcChannelTitleTextView.beGone()

                            itrcAuthorTextView.beVisible()
                            itrcSongTextView.beVisible()
                            itrcPlaybackProgress.beVisible()
                            vpPlayTimeTextView.beVisible()
                            vpRemainingTimeTextView.beVisible()
                            irhPauseImageView.beVisibleIf(!playbackState.isBuffering)
                            irhPlayImageView.beGone()
                            setMainChannelThumbVisible(visible = false)
                        }

                        playbackState.isEnded -> radioItemClick(musicPlayerViewModel.prevItem)
                        else -> displayRadioMainCard()
                    }
                }
            }
        }
        ensureLessentielLayout()
    }

    /**
     * The progress bar counts seconds, matching the max set from metaDurationSec; the Long
     * position is truncated to Int.
     */
    private fun updateMediaPosition(position: Long) {
        when (val b = binding) {
            is FragmentMusicChannelsBinding -> {
                b.newTopRadioChannel.run {
                    updatePlaybackTime(position)
                    itrcPlaybackProgress.progress = position.toInt()
                }
            }
        }
    }

    /**
     * Fills the card from the media metadata; null media or missing metadata leaves the card
     * unchanged.
     */
    private fun updatePlayerMetadata(mediaItem: MediaItem?) {
        mediaItem?.mediaMetadata?.let { mMeta ->
            when (val b = binding) {
                is FragmentMusicChannelsBinding -> {
                    b.newTopRadioChannel.run {
                        // Resets the played time to zero for the new item before its duration is
                        // known.
                        updatePlaybackTime(0)
                        // Falls back to the album title when displayTitle is null or empty.
                        itrcSongTextView.text = when {
                            mMeta.displayTitle.isNullOrEmpty() -> mMeta.albumTitle
                            else -> mMeta.displayTitle
                        }
                        itrcAuthorTextView.text = mMeta.artist
                        // The remaining-time label shows the full duration, and the same duration
                        // in seconds becomes the progress bar max.
                        vpRemainingTimeTextView.text = mediaItem.metaDurationSec().getCurrentPositionTimestamp()
                        itrcPlaybackProgress.max = mediaItem.metaDurationSec().toInt()

                        // Artwork is not loaded when the display title contains "adwData="; the
                        // previous image stays.
                        if (mMeta.displayTitle?.contains("adwData=") != true)
                            vpPreviewImageView.loadImageWithPlaceholder(
                                url = mMeta.artworkUri.toString(),
                                forceLoadNow = false
                            )
                    }
                }
            }
        }
    }

    private fun setupViewModels() {
        // Null tracks are ignored; otherwise player content is refreshed without history before
        // the card is redrawn.
        radioViewModel.nowPlayingMusicItem.observe(viewLifecycleOwner,
            Observer { track ->
                if (track != null) {
                    musicPlayerViewModel.refreshContent(false)
                    updateUiFromTrack(track)
                }
            }
        )
    }

    /**
     * When the player's current media is a radio station or history preview, its metadata wins and
     * the track argument is ignored. Otherwise details appear only for a playing RADIO_CHANNEL or
     * HISTORY_TRACK, and every other track gets the overview.
     */
    private fun updateUiFromTrack(track: MusicItem) {
        musicPlayerViewModel.nowPlaying.value?.let { nowPlayingItem ->
            when {
                nowPlayingItem.isRadioStation() || nowPlayingItem.isHistoryPreview() -> {
                    updatePlayerMetadata(nowPlayingItem)
                    return
                }
            }
        }

        if (track.isPlaying && (track.type == MusicItemType.RADIO_CHANNEL || track.type == MusicItemType.HISTORY_TRACK)) {
            displaySongDetails(track)
        } else {
            displayRadioOverview(track)
        }
        ensureLessentielLayout()
    }

    /**
     * The return inside the inline forEach leaves the whole method, so the live fallback below
     * runs only when no track matched.
     */
    private fun updateHistorySelectedState(historyTracks: List<MusicItem>?) {
        // Resets all isSelected state, so that there is only one item at a time selected
        historyTracks?.forEach { it.isSelected = false }

        // Looks for the highlighted track and set its selected state to true
        historyTracks?.forEach { track ->
            val nowPlaying = musicPlayerViewModel.lastPlayedMetadata
            // For each track in list order, a match with lastPlayedMetadata's mediaId is checked
            // first, then isPlaying. The first hit is selected and redraws the card. Example: if
            // the third item's id equals the mediaId, only it is selected.
            when {
                nowPlaying?.mediaId == track.id -> {
                    track.isSelected = true
                    updateUiFromTrack(track); return
                }

                track.isPlaying -> {
                    track.isSelected = true
                    updateUiFromTrack(track); return
                }
            }
        }

        // Selects the live track if no history track was selected
        historyTracks?.forEach { track ->
            track.run {
                // Every track with isLive == true is selected here, not only the first.
                when {
                    isLive == true -> isSelected = true
                }
            }
        }
    }

    /**
     * Overview mode: channel title and thumbnail with the track's preview, all detail views
     * hidden.
     */
    private fun displayRadioOverview(nowPlaying: MusicItem) {
        when (val b = binding) {
            is FragmentMusicChannelsBinding -> {
                b.newTopRadioChannel.run {
                    itrcChannelTitleTextView.beVisible()
                    itrcChannelTitleTextView.text = getString(R.string.RadioHeaderTitle)

                    itrcAuthorTextView.beGone()
                    itrcSongTextView.beGone()
                    itrcPlaybackProgress.beGone()
                    vpPlayTimeTextView.beGone()
                    vpRemainingTimeTextView.beGone()
                    setMainChannelThumbVisible(visible = true, coverPath = nowPlaying.preview)

                    // In the Lessentiel version the song line shows the id without "__RADIO__",
                    // and ensureLessentielLayout later makes it visible. Example: "__RADIO__abc"
                    // becomes "abc".
                    if (AppConfig.isLessentielVersion)
                        itrcSongTextView.text =
                            nowPlaying.id.replace("__RADIO__", "")
                }
            }
        }
    }

    /**
     * Details mode: author and song fall back to empty text, and the progress max and position
     * come from the track.
     */
    private fun displaySongDetails(track: MusicItem) {
        when (val b = binding) {
            is FragmentMusicChannelsBinding -> {
                b.newTopRadioChannel.run {
                    itrcChannelTitleTextView.beGone()

                    itrcAuthorTextView.beVisible()
                    itrcSongTextView.beVisible()
                    itrcPlaybackProgress.beVisible()
                    vpPlayTimeTextView.beVisible()
                    vpRemainingTimeTextView.beVisible()

                    itrcAuthorTextView.text = when {
                        !track.artist.isNullOrEmpty() -> track.artist
                        else -> ""
                    }
                    itrcSongTextView.text = track.track ?: ""
                    itrcPlaybackProgress.max = track.trackDuration.toInt()
                    itrcPlaybackProgress.progress = track.playbackPosition.toInt()
                    // visible = false always shows the preview image and loads the track cover
                    // into it.
                    setMainChannelThumbVisible(visible = false, coverPath = track.preview)

                    // A zero track duration hides the preview image that
                    // setMainChannelThumbVisible just showed.
                    if (track.trackDuration.toInt() == 0)
                        vpPreviewImageView.beGone()
                }
            }
        }
    }

    /**
     * With a progress max of 0 (no known duration), the played time shows zero whatever the
     * position is.
     */
    private fun updatePlaybackTime(position: Long) {
        binding.newTopRadioChannel.run {
            when {
                itrcPlaybackProgress.max != 0 -> vpPlayTimeTextView.text = position.getCurrentPositionTimestamp()
                else -> vpPlayTimeTextView.text = 0L.getCurrentPositionTimestamp()
            }
        }
    }

    /**
     * Tracking runs before playback. Live items start the radio stream; anything else, including
     * null, goes to playMusicItem.
     */
    private fun radioItemClick(musicItem: MusicItem?) {
        radioViewModel.trackOther(musicItem)

        if (musicItem?.isLive == true) {
            playRadio()
        } else {
            musicPlayerViewModel.playMusicItem(media = musicItem)
        }
    }

    /**
     * Does nothing while radioViewModel has no radio item.
     */
    private fun playRadio() {
        radioViewModel.radioItem?.let { radioItem ->
            musicPlayerViewModel.playMedia(
                radioItem.getRadioMediaId(),
                false,
                false
            )
        }
    }

    /**
     * Installs a new layout manager and divider decorator on each call, so callers must first
     * remove the old decorations, as onConfigurationChanged does.
     */
    private fun prepareList() {
        when (val b = binding) {
            is FragmentMusicChannelsBinding -> {
                val recyclerView = b.fmcList

                // Force dark is only available from Android Q, so the list is excluded from
                // automatic darkening on those versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    recyclerView.isForceDarkAllowed = false
                }

                recyclerView.apply {
                    layoutManager =
                        PrefetchingLinearLayoutManager(
                            context
                        )
                    addItemDecoration(
                        RadioDividerItemDecorator(
                            items = historyItems,
                            divider = context.getDrawableCompat(ch.valneZa.i20Min.music.R.drawable.ic_radio_divider)
                        )
                    )
                }
            }
        }
    }

    private fun trackRadioFragment() {
        kilkayaTracking.track(RadioKilkaya())
    }

    /**
     * Like the overview, but with no cover path and with the play button shown in place of pause.
     */
    private fun displayRadioMainCard() {
        when (val b = binding) {
            is FragmentMusicChannelsBinding -> {
                b.newTopRadioChannel.run {
                    itrcChannelTitleTextView.beVisible()
                    itrcChannelTitleTextView.text = getString(R.string.RadioHeaderTitle)

                    itrcAuthorTextView.beGone()
                    itrcSongTextView.beGone()
                    itrcPlaybackProgress.beGone()
                    vpPlayTimeTextView.beGone()
                    vpRemainingTimeTextView.beGone()
                    irhPauseImageView.beGone()
                    irhPlayImageView.beVisible()
                    setMainChannelThumbVisible(true)
                }
            }
        }
    }

    /**
     * The channel thumbnail is shown only when it is requested and the build is not Lessentiel,
     * and its preview drawable is cleared. Every other case shows the preview image and loads
     * coverPath if one is given.
     */
    private fun setMainChannelThumbVisible(visible: Boolean, coverPath: String? = null) {
        when (val b = binding) {
            is FragmentMusicChannelsBinding -> {
                b.newTopRadioChannel.run {
                    when {
                        visible && !AppConfig.isLessentielVersion -> {
                            mainChannelThumb.beVisible()
                            vpPreviewImageView.beGone()
                            vpPreviewImageView.setImageDrawable(null)
                        }
                        else -> {
                            mainChannelThumb.beGone()
                            vpPreviewImageView.beVisible()
                            coverPath?.let {
                                vpPreviewImageView.loadImageWithPlaceholder(
                                    url = it,
                                    forceLoadNow = false
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Static entry points that forward to the fragment's private update methods.
     */
    companion object {
        /** A playback position from the player: the progress bar and the time follow it. */
        @JvmStatic
        fun handleProgress(fragment: RadioFragment, position: Long) = fragment.updateMediaPosition(position)

        /** A now-playing track (ForwardingFunction1 kind 0): shown as the nowPlayingMusicItem observer shows it. */
        @JvmStatic
        fun handleNowPlayingItem(fragment: RadioFragment, track: MusicItem): Any = fragment.updateUiFromTrack(track)
    }
}
