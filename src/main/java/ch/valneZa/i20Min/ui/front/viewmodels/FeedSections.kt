package ch.valneZa.i20Min.ui.front.viewmodels

import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.sdk.model.domain.SectionItem

/**
 * Feed helpers of the category view model: a feed is cut into sections at each section header,
 * sections are turned into index ranges of the feed (for the ad prebids), and a section's own
 * feed is flattened into the teasers a slider shows.
 */

/** Splits the feed at each [SectionItem]; items before the first header form the first section. */
internal fun List<FeedItem>.getSections(): List<List<FeedItem>> {
    val sections = mutableListOf<MutableList<FeedItem>>()
    forEach { item ->
        if (item is SectionItem || sections.isEmpty()) {
            sections.add(mutableListOf())
        }
        sections.last().add(item)
    }
    return sections
}

/** The feed positions that each section covers, in feed order: 0..n-1, n..m-1 and so on. */
internal fun getRanges(sections: List<List<FeedItem>>): List<IntRange> {
    var start = 0
    return sections.map { section ->
        val range = start until start + section.size
        start += section.size
        range
    }
}

/** The feed items within [range]; positions past the end of the feed are skipped. */
internal fun getSection(items: List<FeedItem>, range: IntRange?): Collection<FeedItem> {
    if (range == null || range.isEmpty()) return emptyList()
    return items.filterIndexed { index, _ -> index in range }
}

internal fun IntRange.isNotEmpty(): Boolean = !isEmpty()

/**
 * A section whose teasers come from its own content URL (a most-consumed or content slider, or a
 * feed named in the URL) rather than from the category it points at.
 */
internal fun isMostConsumed(item: SectionContent): Boolean = !item.contentUrl.isNullOrEmpty()

/** A section's feed as a slider shows it: nested section contents give way to their own items. */
internal fun List<FeedItem>.remapFromSection(): List<FeedItem> =
    flatMap { item -> if (item is SectionContent) item.items else listOf(item) }
