/*
 * Routes one callback type, a function of one nullable argument, to several unrelated targets. The
 * integer fixed at construction picks a branch, and that branch casts both the target and the
 * argument to the types it expects. Most of these are plain `as` casts, so a mismatched code,
 * target and argument throws ClassCastException when invoked. Only branch 0 returns the target's
 * own result; every other branch falls through to return Unit.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import adapter.PhotoAlbumAdapter
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import api.ApiResponse
import api.getData
import ch.valneZa.i20Min.leserbuilder.ui.fragments.LeserPhotoAlbumFragment
import ch.valneZa.i20Min.ui.menu.user.AvatarChooserFragment
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneza.tmn.data.models.entities.UserSession
import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unity.ui.misc.extensions.ImageLoadingState
import datasource.PhotoAlbumDataSource
import datasource.PhotoAlbumDataSourceFactory
import alvi.support.ActivityOverlayManager

/**
 * Shared callback for several screens; [multiAction] selects what is done with [target].
 */
class MultiActionCallback(
    @JvmField val target: Any,
    @JvmField val multiAction: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: Any?): Any? {
        when (multiAction) {
            0 -> {
                return (target as ArticleValsavelSectionViewHolder).onImageLoadingState(response as ImageLoadingState)
            }
            1 -> {
                // Filters the current key's entries by the query and rebuilds the matching list in
                // place. The selection is cleared and then set to the last match, so for entries
                // a, b, c where b and c match, the list becomes b, c and the selection is c.
                val query = response as String
                (target as ActivityOverlayManager).run {
                    this.query = query
                    val items = allItems[currentKey]
                    val matchingItems = filteredItems[currentKey]
                    // If either list is missing for currentKey, only the query is stored, and
                    // refresh still runs.
                    if (items != null && matchingItems != null) {
                        matchingItems.clear()
                        // Clearing first means a search with no matches leaves the selection as an
                        // empty string rather than a stale entry.
                        selections[currentKey] = ""
                        for (entry in items) {
                            if (entry.t(this.query)) {
                                matchingItems.add(entry)
                            }
                        }
                        if (matchingItems.isNotEmpty()) {
                            selections[currentKey] = matchingItems[matchingItems.size - 1]
                        }
                    }
                    refresh()
                }
            }
            // The response is ignored here. The current data source is invalidated so the paged
            // list reloads, and LOADED is posted, which postValue allows from any thread.
            2 -> {
                (target as PhotoAlbumDataSourceFactory).run {
                    (dataSources.value as PhotoAlbumDataSource?)?.invalidate()
                    networkState.postValue(NetworkState.LOADED)
                }
            }

            3 -> {
                val apiResponse = response as ApiResponse<*>?
                (target as StoryDetailsFragment).run {
                    // The footer is updated on every response, before the flag is checked.
                    commentsFooterView?.setNewCommentsWall()
                    val windowState = getData(apiResponse!!) as Boolean?
                    if (windowState != null && windowState != hasCommentsWall) {
                        hasCommentsWall = windowState
                        reloadComments(reloadFromIndex = true, showLoadingState = true)
                    }
                }
            }
            4 -> {
                val pagedList = response as PagedList<Any>
                (target as LeserPhotoAlbumFragment).run {
                    // The list is submitted only when the adapter is a PhotoAlbumAdapter;
                    // otherwise nothing happens.
                    binding!!.lpafRootRecyclerView.adapter
                            ?.let { it as? PhotoAlbumAdapter }
                            ?.let { it as PagedListAdapter<Any, *> }
                            ?.submitList(pagedList)
                }
            }

            else -> {
                (response as UserSession?)?.userProfile?.let { profile ->
                    (target as AvatarChooserFragment).loadAvatar(profile)
                }
            }

        }
        return Unit
    }
}
