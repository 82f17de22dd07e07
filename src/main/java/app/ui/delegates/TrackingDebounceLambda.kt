/*
 * Sends tracking values to a SearchQueryCollector only once ten seconds pass without a newer
 * value.
 */
package app.ui.delegates

import kotlinx.coroutines.flow.debounce

suspend fun ArticleSearchContext.trackDebounced() {
    tracking
        .debounce(
            10000L
        ).collect(
            SearchQueryCollector(
                this
            )
        )
}
