/*
 * Exposes the data source's radio item as a MediaItem by mapping it through the mapper utils. It
 * returns null when the data source has no radio item.
 */
package ch.valneZa.i20Min.music.domain.usecases

import ch.valneZa.i20Min.music.domain.media.library.GeneralMusicDataSource
import ch.valneZa.i20Min.music.misc.utils.MusicMapperUtils
import androidx.media3.common.MediaItem

class RadioMediaItemsUseCase(
    private val musicDataSource: GeneralMusicDataSource,
    private val mapperUtils: MusicMapperUtils,
) {
    fun getRadioMediaItem(): MediaItem? {
        return musicDataSource.getRadioItem()?.let {
            mapperUtils.mapRadioChannel(it)
        }
    }
}
