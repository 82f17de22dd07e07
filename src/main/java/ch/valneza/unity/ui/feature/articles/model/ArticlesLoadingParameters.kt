/*
 * Bundles what one load of an article feed needs, including the items already loaded from earlier
 * pages and the job running the load.
 */
package ch.valneza.unity.ui.feature.articles.model

import ch.valneza.unity.sdk.model.UnityImageSizes
import ch.valneza.unity.sdk.model.domain.FeedItem

import kotlinx.coroutines.Job

/**
 * url is the only var, so it can be reassigned on an existing instance. Every other value is fixed
 * at construction or copied with changes.
 */
data class ArticlesLoadingParameters(
    var url: String,
    val adPath: String? = null,
    val categoryId: String,
    val imageSizes: UnityImageSizes? = null,
    val isTablet: Boolean = false,
    val shouldFetch: Boolean = true,
    val onlineMode: Boolean = true,
    val shouldSaveToDB: Boolean = true,
    val isNextPageAvailable: Boolean = false,
    val previouslyLoadedItemsList: List<FeedItem> = emptyList(),
    val loadingJob: Job? = null,
) {
    // Every instance counts as distinct from any other object
    override fun equals(other: Any?): Boolean = false
}
