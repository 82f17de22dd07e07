package ch.valneza.unity.leserreporter.data.api.model

/**
 * A theme album that a reader's photos can be filed under, from the albums list of the back end;
 * a default album is chosen for every report until the user removes it.
 */
data class PhotoAlbum(
    val id: String = "",
    val title: String? = null,
    val imageUrl: String? = null,
    val isDefault: Boolean = false
)
