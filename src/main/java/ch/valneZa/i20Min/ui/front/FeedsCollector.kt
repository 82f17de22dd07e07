/*
 * Turns each feed Resource into UI state on the category fragment: it derives the items to show,
 * possibly with shimmer placeholders, toggles the loading indicator, shimmer and swipe refresh,
 * and stops the performance tracker when loading ends. The status checks run in sequence on every
 * emission, so a later block can override what an earlier one set, and the pagination helper sees
 * every resource last.
 */
package ch.valneZa.i20Min.ui.front

import ch.valneZa.i20Min.utils.FirebasePerformanceHelper
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.BaseFeedListAdapter
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitysdk.data.repository.util.Resource.Status
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for feed list resources.
 */
internal class FeedsCollector(
  private val fragment: CategoryFragment
) : FlowCollector<Resource<out List<FeedItem>>> {
  override suspend fun emit(value: Resource<out List<FeedItem>>) {
    fragment.kickWordAnimationHelper?.onItemsListSubmitted()

    val isLoading = value.status == Status.LOADING
    val shimmerItems = fragment.getShimmerData(value.data, isLoading)

    // Nothing to display: during LOADING the loader appears only if the fragment is attached, its
    // activity is not finishing, the adapter is empty and no swipe refresh runs.
    if (shimmerItems.isNullOrEmpty()) {
      if (value.status == Status.LOADING) {
        if (fragment.isAdded) {
          val activity = fragment.activity
          if (activity == null || !activity.isFinishing) {
            val adapter = fragment.binding.cfRecyclerView.adapter
            if ((adapter?.itemCount ?: 0) <= 0 &&
              !fragment.binding.cfSwipeRefreshView.isRefreshing
            ) {
              fragment.setLoadingVisible(true)
            }
          }
        }
        if (!fragment.isLifestyleDest()) {
          fragment.enableShimmer()
        }
      }
    } else {
      if (value.status == Status.LOADING && !fragment.isLifestyleDest()) {
        fragment.enableShimmer()
      }

      // The shimmer flag sent with the list is true only while loading; SUCCESS or ERROR data goes
      // in without it.
      val showShimmerFlag = value.status == Status.LOADING
      fragment.submitList(shimmerItems, showShimmerFlag)
      fragment.setLoadingVisible(false)
    }

    if (value.status != Status.LOADING) {
      val adapter = fragment.binding.cfRecyclerView.adapter
      if (adapter is BaseFeedListAdapter) {
        adapter.disableShimmerEffect()
      }
      fragment.binding.cfSwipeRefreshView.isRefreshing = false
      fragment.setLoadingVisible(false)
    }
    // Runs after the non-loading block, so on ERROR the swipe indicator just set to false is
    // replaced by the result of refreshIsNoTimeout.
    if (value.status == Status.ERROR) {
      val adapter = fragment.binding.cfRecyclerView.adapter
      if (adapter is BaseFeedListAdapter) {
        adapter.disableShimmerEffect()
      }
      fragment.binding.cfSwipeRefreshView.isRefreshing = fragment.viewModel.refreshIsNoTimeout()
    }
    if (value.status == Status.SUCCESS || value.status == Status.ERROR) {
      FirebasePerformanceHelper.stopPerformanceTracker()
    }

    fragment.paginationHelper.updatePageLoadingFlag(value)
  }
}
