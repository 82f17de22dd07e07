package ch.valneza.tmn.data.models.remoteConfig

/** The radio channels of remote config ("music_radio_channel_list"); the app plays the first. */
data class RadioChannelListModel(
    val radioChannels: List<RadioChannelModel>? = null
)

/** A radio channel: its id at the music API, its name, description, stream URL and image. */
data class RadioChannelModel(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val streamUrl: String? = null,
    val imageUrl: String? = null
)
