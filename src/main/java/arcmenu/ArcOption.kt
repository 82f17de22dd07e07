package arcmenu

/**
 * One item of the story arc menu: an icon ([resId]) or a text ([title], the TTS speed item),
 * the menu id of the item, its enabled state and, for a sub item, the id of its parent item.
 * The colour fields are resource ids set by the view model from the kind of story.
 */
class ArcOption(
    var title: String? = null,
    var resId: Int = 0,
    val id: Int,
    val isEnabled: Boolean = true,
    val parentId: Int? = null
) {
    var backgroundColor: Int? = null
    var textColorId: Int? = null
    var iconBackgroundTintId: Int? = null
}
