/*
 * Loads drawer menu items from the configured menu feed URL, or emits a single null when no URL is
 * set. Otherwise it forwards repository results to the collector through a BootstrapOptions
 * wrapper.
 */
package app.feed2

import kotlinx.coroutines.flow.FlowCollector

class MenuItemsLoader(
    private val viewModel: FeedViewModel,
    private val forceRefresh: Boolean,
) {

    suspend fun collect(collector: FlowCollector<DrawerItem?>) {
        val url = viewModel.config.menusFeedUrl
        if (url.isNullOrBlank()) {
            collector.emit(null)
            return
        }

        viewModel.unityRepository.getMenuItems(
            url,
            viewModel.config.tenantId,
            forceRefresh,
        ).collect(BootstrapOptions(collector))
    }
}
