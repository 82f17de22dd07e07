package ch.valneZa.i20Min.music.ui.radio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.media3.common.MediaItem
import ch.valneZa.i20Min.music.domain.common.MediaSessionConnection
import ch.valneZa.i20Min.music.domain.common.PlaybackState
import ch.valneZa.i20Min.music.domain.media.extensions.artist
import ch.valneZa.i20Min.music.domain.media.extensions.isRadioStation
import ch.valneZa.i20Min.music.domain.media.extensions.metaDurationSec
import ch.valneZa.i20Min.music.domain.media.library.GeneralMusicDataSource
import ch.valneZa.i20Min.music.domain.model.MusicItem
import ch.valneZa.i20Min.music.misc.utils.getRadioMediaId
import ch.valneza.tmn.data.models.local.music.MusicItemType
import ch.valneza.tmn.data.models.remoteConfig.RadioChannelModel
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import dagger.Lazy

/**
 * The radio page's state: the radio channel of the config, and the channel as a list row that
 * shows what the player plays now (the live track while the radio plays).
 */
class RadioViewModel(
    private val mediaSessionConnection: MediaSessionConnection,
    private val unityTrackingManager: UnityTrackingManager,
    private val pageViewTracker: Lazy<*>,
    private val musicDataSource: GeneralMusicDataSource,
) : ViewModel() {

    /** The radio channel; null until the config names one. */
    var radioItem: RadioChannelModel? = musicDataSource.getRadioItem()
        private set

    private val _nowPlayingMusicItem = MediatorLiveData<MusicItem?>().apply {
        addSource(mediaSessionConnection.nowPlaying) { value = buildNowPlaying() }
        addSource(mediaSessionConnection.playbackState) { value = buildNowPlaying() }
    }
    val nowPlayingMusicItem: LiveData<MusicItem?> get() = _nowPlayingMusicItem

    /** Reads the radio channel from the config again. */
    fun refreshContent() {
        radioItem = musicDataSource.getRadioItem(true)
        _nowPlayingMusicItem.value = buildNowPlaying()
    }

    /** The page came back on screen: shows the current state again. */
    fun fragmentResumed() {
        _nowPlayingMusicItem.value = buildNowPlaying()
    }

    /** A history track was tapped (the live one plays the channel). */
    fun trackOther(item: MusicItem?) {
        unityTrackingManager.trackOther(if (item?.isLive == true) "Radio" else "Radio History")
    }

    private fun buildNowPlaying(): MusicItem? {
        val radio = radioItem ?: return null
        val nowPlaying: MediaItem? = mediaSessionConnection.nowPlaying.value
        val state: PlaybackState? = mediaSessionConnection.playbackState.value
        val playsRadio = nowPlaying.isRadioStation() && nowPlaying?.mediaId == radio.getRadioMediaId()
        return MusicItem(
            id = radio.getRadioMediaId(),
            mediaId = radio.getRadioMediaId(),
            type = MusicItemType.RADIO_CHANNEL,
            name = radio.name,
            title = radio.name,
            description = radio.description,
            preview = if (playsRadio) nowPlaying?.mediaMetadata?.artworkUri?.toString() ?: radio.imageUrl else radio.imageUrl,
            artist = if (playsRadio) nowPlaying?.artist else null,
            track = if (playsRadio) nowPlaying?.mediaMetadata?.displayTitle?.toString() else null,
            trackDuration = if (playsRadio) nowPlaying.metaDurationSec() else 0,
            isLive = true,
            isPlaying = playsRadio && state?.isPlaying == true,
        )
    }
}
