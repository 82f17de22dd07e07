package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.sdk.model.domain.FeedItem

/** Where a feed's next page is loaded from, and the items of the pages loaded so far. */
data class NextPageConfig(val url: String, val list: List<FeedItem>)
