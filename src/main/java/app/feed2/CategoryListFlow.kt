/*
 * Turns each upstream list of feed items into a list that may start with a category header
 * element, stores that list in the view model's infoItems, then emits it. A null or empty upstream
 * list still yields an emission.
 */
package app.feed2

import categories.isValidCategory
import ch.valneZa.i20Min.video.domain.model.VideoCategoryElement
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unitysdk.data.model.CategoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryListFlow(
    private val upstream: Flow<List<FeedItem>?>,
    private val categoryItem: CategoryItem?,
    private val infoViewModel: VideoViewModel,
) : Flow<List<FeedItem>> {
    override suspend fun collect(collector: FlowCollector<List<FeedItem>>) {
        upstream.collect { descriptions ->
            val merged = mutableListOf<FeedItem>()
            // A valid default category goes first
            if (
                categoryItem != null &&
                categoryItem.categoryType == "default" &&
                categoryItem.isValidCategory()
            ) {
                // A qualifying category without an id adds no header.
                categoryItem.categoryId?.let { categoryItemId ->
                    merged.add(VideoCategoryElement(categoryItem.name, categoryItemId))
                }
            }
            // Append descriptions if not null or empty
            if (descriptions != null && !descriptions.isEmpty()) {
                merged.addAll(descriptions)
            }
            // Clearing first makes infoItems hold only the latest emission instead of accumulating
            // across emissions.
            infoViewModel.infoItems.clear()
            infoViewModel.infoItems.addAll(merged)
            collector.emit(merged)
        }
    }
}
