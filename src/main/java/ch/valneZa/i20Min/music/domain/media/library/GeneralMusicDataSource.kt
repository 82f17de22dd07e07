package ch.valneZa.i20Min.music.domain.media.library

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.music.data.repository.PodcastsRepository
import ch.valneza.tmn.data.models.remoteConfig.PodcastChannel
import ch.valneza.tmn.data.models.remoteConfig.RadioChannelModel

/**
 * Where the music comes from: the radio channel that remote config names (the first of its list),
 * and the podcasts whose RSS feeds it lists, read in that order.
 */
class GeneralMusicDataSource(
    private val configValues: FirebaseConfigValuesProvider,
    private val podcastsRepository: PodcastsRepository,
) {
    private var radioItem: RadioChannelModel? = null

    /** The radio channel; read from the config the first time and whenever [reload] is set. */
    fun getRadioItem(reload: Boolean = false): RadioChannelModel? {
        if (reload || radioItem == null) {
            radioItem = configValues.radioChannelListModel?.radioChannels?.firstOrNull()
        }
        return radioItem
    }

    /** Reads every listed feed; a feed that can't be read or parsed is left out. */
    suspend fun loadPodcastsItems(): List<PodcastChannel> =
        configValues.podcastChannelListModel?.podcastChannels.orEmpty()
            .mapIndexedNotNull { index, channel ->
                channel.rssUrl?.let { podcastsRepository.getPodcastChannel(it, index) }
            }
}
