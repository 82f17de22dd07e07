/*
 * Feed item for a section. The list's diff matches an old section by id and type, and compares
 * content by id, teaser list and title. The adapter's stable id hashes the id, or type and title
 * when the id is null.
 */
package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.ArticleContent

/** A section of a feed that holds its own list of teasers (a slider, a widget). */
open class SectionContent(
    var id: String? = null,
    var type: String? = null,
    var title: String? = null,
    var categoryId: String? = null,
    var pointerCategoryID: String? = null,
    var contentUrl: String? = null,
    var cellType: String? = null,
    var items: List<FeedItem> = emptyList(),
    var content: ArticleContent? = null,
    var showTitle: Boolean = false,
    var hasFullContent: Boolean = false
) : FeedItem() {
    var contentData: SectionContentData? = null
    var durationString: String? = null
    var kickWordBgColor: Int? = null
    var kickWordTextColor: Int? = null

    fun isArticle(): Boolean = type == "article"

    override fun areItemsTheSame(oldItem: FeedItem): Boolean =
        oldItem is SectionContent && oldItem.id == id && oldItem.type == type

    override fun areContentTheSame(oldItem: FeedItem): Boolean =
        oldItem is SectionContent && oldItem.id == id && oldItem.items == items && oldItem.title == title

    /**
     * With a null id, type "slider" and title "Top", the hash is of "sliderTop". When type and
     * title are also null, the string is "nullnull", so all such sections get the same id.
     */
    override fun getStableId(): Long = (id ?: "$type$title").hashCode().toLong()
}
