package ch.valneza.unity.sdk.model.domain

/** The header of a section of a feed: its title, icon and the category it points at. */
open class SectionItem(
    var id: String? = null,
    var title: String? = null,
    var layout: String? = null,
    var pointerCategoryID: String? = null,
    var icon: Icon? = null,
    var articleTeaser: ArticleTeaser? = null
) : FeedItem() {
    var showTitle: Boolean = false

    data class Icon(val icon: String? = null) : java.io.Serializable

    override fun areItemsTheSame(oldItem: FeedItem): Boolean = oldItem is SectionItem && oldItem.id == id

    override fun areContentTheSame(oldItem: FeedItem): Boolean =
        oldItem is SectionItem && oldItem.id == id && oldItem.title == title && oldItem.icon == icon

    override fun getStableId(): Long = (id ?: "$title$pointerCategoryID").hashCode().toLong()
}
