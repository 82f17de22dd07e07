/*
 * Immutable story tile data with image and title as Int values, plus optional count text.
 */
package app.cockpit2

data class CockpitStatisticStoryViewData(
    val imageResource: Int,
    val title: Int,
    val countText: String? = null
)
