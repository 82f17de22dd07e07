package ch.valneza.unity.leserreporter.ui.description

import ch.valneza.unity.leserreporter.data.api.model.PhotoAlbum

/** A tile of the description step's album row: a chosen album or the tile that adds one. */
sealed interface LeserReporterDescriptionListItem

data class LoadToAlbumItem(val album: PhotoAlbum) : LeserReporterDescriptionListItem

object AddAlbumItem : LeserReporterDescriptionListItem
