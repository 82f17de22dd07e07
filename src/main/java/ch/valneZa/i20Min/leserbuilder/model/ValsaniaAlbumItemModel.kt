package ch.valneZa.i20Min.leserbuilder.model

import ch.valneza.unity.sdk.model.domain.FeedItem

/** A readers' photo album shown as a stack in the feed: its title, cover thumbnail and web address. */
data class ValsaniaAlbumItemModel(
    val id: String? = null,
    val title: String? = null,
    val thumbUrl: String? = null,
    val albumUrl: String? = null,
) : FeedItem() {

    override fun areItemsTheSame(oldItem: FeedItem): Boolean =
        oldItem is ValsaniaAlbumItemModel && oldItem.id == id

    override fun areContentTheSame(oldItem: FeedItem): Boolean = oldItem == this
}
